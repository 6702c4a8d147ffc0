/*
 * Exposes a RestorePurchasesButtonView as a composable three-argument function. invoke casts the
 * call arguments once and passes them, after the view, to one of five static methods on that view
 * class. The methods all take the same parameter list, so only kind decides which part of the
 * button is composed.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/** Composable content of a {@link RestorePurchasesButtonView}; {@code kind} selects which one. */
public final class RestorePurchasesRenderer implements Function3 {
    /**
     * Kinds 0 to 3 select Content, buttonRowCompose, composeBody and composeRestoreButtonLabel in
     * that order; any other value selects cancelAndSignInCompose$lambda12.
     */
    public final int kind;
    public final RestorePurchasesButtonView view;

    public RestorePurchasesRenderer(RestorePurchasesButtonView restorePurchasesButtonView, int kind) {
        this.kind = kind;
        this.view = restorePurchasesButtonView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        RestorePurchasesButtonView restorePurchasesButtonView = this.view;
        // These casts happen whatever kind is, so p1 must be a ComposeContext, p2 a Composer, and
        // p3 a non-null Integer.
        ComposeContext composeContext = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        switch (i) {
            case 0:
                return RestorePurchasesButtonView.Content$lambda3(restorePurchasesButtonView, composeContext, composer, changed);
            case 1:
                return RestorePurchasesButtonView.buttonRowCompose$lambda4(restorePurchasesButtonView, composeContext, composer, changed);
            case 2:
                return RestorePurchasesButtonView.composeBody$lambda7(restorePurchasesButtonView, composeContext, composer, changed);
            case 3:
                return RestorePurchasesButtonView.composeRestoreButtonLabel$lambda11(restorePurchasesButtonView, composeContext, composer, changed);
            default:
                return RestorePurchasesButtonView.cancelAndSignInCompose$lambda12(restorePurchasesButtonView, composeContext, composer, changed);
        }
    }
}
