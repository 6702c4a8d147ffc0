/*
 * Binds a ContentMargins instance to one of three static ContentMargins methods, so the pair can
 * be passed around as a Function1 over EdgeInsets.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ContentMarginsThunk1 implements Function1 {

    public ContentMarginsThunk1(ContentMargins margins, int kind) { // ContentMargins
        this.kind = kind;
        this.margins = margins;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 applies content insets, kind 1 indicator insets, and any other value all insets.
        // p0 must be an EdgeInsets.
        switch (this.kind) {
            case 0:
                return ContentMargins.applyContentInsets(this.margins, (EdgeInsets) p0);
            case 1:
                return ContentMargins.applyIndicatorInsets(this.margins, (EdgeInsets) p0);
            default:
                return ContentMargins.applyAllInsets(this.margins, (EdgeInsets) p0);
        }
    }

    private final int kind;

    private final ContentMargins margins;
}
