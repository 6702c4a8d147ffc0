/*
 * Presents seven composable parts of a sign-in troubleshooting view as instances of one
 * three-argument function type. Invoke casts the first argument to a compose context and the
 * second to a composer, and unboxes the third to an int. It then passes them after the captured
 * view to the compose method the selector names. Ids 0 to 5 are fixed, and id 6 along with any
 * unlisted id calls composeMainContent.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SignInTroubleshootingComposeThunk implements Function3 {
    public final int $id;
    public final SignInTroubleshootingView $view;
    /**
     * Nothing checks the selector, so its meaning is fixed only by the case table in invoke.
     */
    public SignInTroubleshootingComposeThunk(final SignInTroubleshootingView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object $ctx, final Object $composer, final Object $modifier) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                // A wrong argument type fails at the casts on this line with ClassCastException,
                // and a null third argument fails with NullPointerException on intValue, both
                // before composeScreen runs.
                return SignInTroubleshootingView.composeScreen($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 1 -> {
                return SignInTroubleshootingView.composeLoginLink($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 2 -> {
                return SignInTroubleshootingView.composeLoginURLText($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 3 -> {
                return SignInTroubleshootingView.composeSignedInContent($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 4 -> {
                return SignInTroubleshootingView.composeSignInControls($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 5 -> {
                return SignInTroubleshootingView.composeDiagnosticsSection($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            default -> {
                // Receives 6 and also unlisted ids such as 7 or -1.
                return SignInTroubleshootingView.composeMainContent($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
        }
    }
}
