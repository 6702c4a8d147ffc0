/*
 * Exposes the state and action accessors of two buttons on SecondaryButtonsView as one Function0.
 * Selectors 0 and 2 read the primary and secondary state, 1 reads the primary action, and any
 * other value yields the secondary action.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SecondaryButtonsSupplier implements Function0 {
    public final int selector;
    public final SecondaryButtonsView view;

    public SecondaryButtonsSupplier(SecondaryButtonsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        SecondaryButtonsView view = this.view;
        switch (selector) {
            case 0:
                return SecondaryButtonsView.primaryButtonState(view);
            case 1:
                return SecondaryButtonsView.primaryButtonAction(view);
            case 2:
                return SecondaryButtonsView.secondaryButtonState(view);
            default:
                return SecondaryButtonsView.secondaryButtonAction(view);
        }
    }
}
