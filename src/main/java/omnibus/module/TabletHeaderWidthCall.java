/*
 * Captures a double and a TabletHeaderView and, as a Kotlin Function0, builds either the cover
 * image or the background, depending on which constructor overload was called.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class TabletHeaderWidthCall implements Function0 {
    public final double value;
    public final TabletHeaderView view;
    // Set by the constructor used: 0 for (view, value), 1 for (value, view).
    public final int selector;

    /**
     * Swapping the argument order at the call site swaps the builder, yet both targets still
     * receive value before view.
     */
    public TabletHeaderWidthCall(TabletHeaderView view, double value) {
        this.selector = 0;
this.view = view;
this.value = value;
    }

    public TabletHeaderWidthCall(double value, TabletHeaderView view) {
        this.selector = 1;
this.value = value;
this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return TabletHeaderView.coverImageBuilder(value, view);
            default: return TabletHeaderView.backgroundBuilder(value, view);
        }
    }
}
