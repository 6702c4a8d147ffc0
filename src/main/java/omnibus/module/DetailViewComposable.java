/*
 * Binds a view and a ComposeContext ahead of time, so only the Composer and an Integer remain to
 * be supplied. This makes a two-argument function out of composable methods that need three inputs
 * besides the view. Each case casts the stored view to a different concrete detail view.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;
import skip.ui.View;

// Runs one of the detail views' composable lambdas, chosen by caseIndex.
public final class DetailViewComposable implements Function2 {
    /**
     * Captured at construction and reused on every invoke, so all calls through this object share
     * the same context.
     */
    public final ComposeContext context;
    /**
     * Must be of the type the case expects: FullDescriptionView for 0, GameStateDetailView for 1,
     * PurchaseDetailView for 2 and SignInTroubleshootingView otherwise. A mismatch throws
     * ClassCastException at invoke time.
     */
    public final View view;
    public final int caseIndex;

    public DetailViewComposable(View view, ComposeContext composeContext, int i) {
        this.caseIndex = i;
        this.view = view;
        this.context = composeContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return FullDescriptionView.composeDescriptionLambda1((FullDescriptionView) view, context, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GameStateDetailView.bodyLambda10((GameStateDetailView) view, context, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PurchaseDetailView.composeShortActionsLambda24((PurchaseDetailView) view, context, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SignInTroubleshootingView.composeDiagnosticsLambda5((SignInTroubleshootingView) view, context, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
