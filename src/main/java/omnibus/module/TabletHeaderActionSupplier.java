/*
 * Wraps six TabletHeaderView providers as zero-argument callbacks keyed by selector: title,
 * subtitle, compact state, back action, expanded state, and, for 5 or any other value, the menu
 * action. invoke passes only the captured view and returns the provider's result unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class TabletHeaderActionSupplier implements Function0 {
    public final int selector;
    public final TabletHeaderView view;

    public TabletHeaderActionSupplier(TabletHeaderView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        TabletHeaderView view = this.view;
        switch (selector) {
            case 0:
                return TabletHeaderView.titleProvider(view);
            case 1:
                return TabletHeaderView.subtitleProvider(view);
            case 2:
                return TabletHeaderView.compactStateProvider(view);
            case 3:
                return TabletHeaderView.backActionProvider(view);
            case 4:
                return TabletHeaderView.expandedStateProvider(view);
            default:
                return TabletHeaderView.menuActionProvider(view);
        }
    }
}
