/*
 * Captures only a flag, not a view, and on invoke hands it to one of two message builders in
 * different classes. Selector 0 builds the ColorButtonView state message; any other value builds
 * the GameDetailView log message.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ColorButtonSupplier implements Function0 {
    public final int selector;
    public final boolean enabled;

    public ColorButtonSupplier(int selector, boolean enabled) {
        this.selector = selector;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        boolean enabled = this.enabled;
        switch (selector) {
            case 0:
                return ColorButtonView.buildStateMessage(enabled);
            default:
                return GameDetailView.buildLogMessage(enabled);
        }
    }
}
