/*
 * Wraps a ShareLink as a no-argument function that runs ShareLink.primaryAction when kind is 0 and
 * ShareLink.secondaryAction for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ShareLinkInvoker implements Function0 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final ShareLink link;

    public ShareLinkInvoker(ShareLink link, int kind) {
        this.kind = kind;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ShareLink.primaryAction(this.link);

            default: return ShareLink.secondaryAction(this.link);
        }
    }
}
