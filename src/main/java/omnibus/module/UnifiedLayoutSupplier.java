/*
 * Exposes twenty-four UnifiedLayoutView state providers and visibility checks as zero-argument
 * callbacks that share one captured view. Most branches return the provider's object at once.
 * Selector 14 and the default call boolean checks instead; their result leaves through the shared
 * local and the single return at the end, boxed to Boolean because invoke returns Object.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class UnifiedLayoutSupplier implements Function0 {
    public final int selector;
    public final UnifiedLayoutView view;

    public UnifiedLayoutSupplier(UnifiedLayoutView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        UnifiedLayoutView view = this.view;
        // Assigned only in branch 14 and the default. Every other branch returns first, which
        // satisfies Java's definite-assignment rule for the final return.
        boolean result;
        switch (selector) {
            case 0:
                return UnifiedLayoutView.currentGameProvider(view);
            case 1:
                return UnifiedLayoutView.layoutModeProvider(view);
            case 2:
                return UnifiedLayoutView.headerStateProvider(view);
            case 3:
                return UnifiedLayoutView.navigationStateProvider(view);
            case 4:
                return UnifiedLayoutView.compactStateProvider(view);
            case 5:
                return UnifiedLayoutView.toolbarStateProvider(view);
            case 6:
                return UnifiedLayoutView.sidebarStateProvider(view);
            case 7:
                return UnifiedLayoutView.selectionStateProvider(view);
            case 8:
                return UnifiedLayoutView.sheetStateProvider(view);
            case 9:
                return UnifiedLayoutView.toastStateProvider(view);
            case 10:
                return UnifiedLayoutView.alertStateProvider(view);
            case 11:
                return UnifiedLayoutView.visibilityStateProvider(view);
            case 12:
                return UnifiedLayoutView.scrollStateProvider(view);
            case 13:
                return UnifiedLayoutView.focusStateProvider(view);
            // Selector 14 asks whether the purchase modal is visible.
            case 14:
                result = UnifiedLayoutView.isPurchaseModalVisible(view);
                break;
            case 15:
                return UnifiedLayoutView.tabStateProvider(view);
            case 16:
                return UnifiedLayoutView.menuStateProvider(view);
            case 17:
                return UnifiedLayoutView.searchStateProvider(view);
            case 18:
                return UnifiedLayoutView.purchaseStateProvider(view);
            case 19:
                return UnifiedLayoutView.iapModalStateProvider(view);
            case 20:
                return UnifiedLayoutView.purchaseToastsStateProvider(view);
            case 21:
                return UnifiedLayoutView.globalPurchaseToastsStateProvider(view);
            case 22:
                return UnifiedLayoutView.overlayStateProvider(view);
            // Any selector other than 0 to 22, including a negative one, ends up calling
            // isToastVisible, so an out-of-range value yields a Boolean instead of a provider.
            default:
                result = UnifiedLayoutView.isToastVisible(view);
                break;
        }
        // The primitive is autoboxed here, so callers receive a Boolean.
        return result;
    }
}
