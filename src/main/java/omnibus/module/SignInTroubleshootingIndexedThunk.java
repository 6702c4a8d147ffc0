/*
 * Binds a sign-in troubleshooting view to fifteen static methods, each reached through the
 * selector. Invoke passes the captured view and returns the method's result as is, and no branch
 * boxes anything. Id 0 calls into a separate class named
 * SignInTroubleshootingView$performSignIn$2. Ids 1 to 13 call SignInTroubleshootingView methods,
 * and 14 plus every unlisted id calls troubleshootingState.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SignInTroubleshootingIndexedThunk implements Function0 {
    public final int $id;
    public final SignInTroubleshootingView $view;
    public SignInTroubleshootingIndexedThunk(final SignInTroubleshootingView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            // Only this branch depends on the separate class, so moving clearSigningIn affects id
            // 0 alone.
            case 0 -> {
                return SignInTroubleshootingView$performSignIn$2.clearSigningIn($view);
            }
            case 1 -> {
                // Every branch takes the same single view argument, so the one captured field
                // serves them all.
                return SignInTroubleshootingView.resetSignInState($view);
            }
            case 2 -> {
                return SignInTroubleshootingView.signOutAction($view);
            }
            case 3 -> {
                return SignInTroubleshootingView.makeSignedInView($view);
            }
            case 4 -> {
                return SignInTroubleshootingView.makeSignInControlsView($view);
            }
            case 5 -> {
                return SignInTroubleshootingView.makeDiagnosticsView($view);
            }
            case 6 -> {
                return SignInTroubleshootingView.makeLoginLinkView($view);
            }
            case 7 -> {
                return SignInTroubleshootingView.makeLoginURLTextView($view);
            }
            case 8 -> {
                return SignInTroubleshootingView.diagnosticsState($view);
            }
            case 9 -> {
                return SignInTroubleshootingView.isSigningInState($view);
            }
            case 10 -> {
                return SignInTroubleshootingView.signInCanceledState($view);
            }
            case 11 -> {
                return SignInTroubleshootingView.signInErrorMessageState($view);
            }
            case 12 -> {
                return SignInTroubleshootingView.emailState($view);
            }
            case 13 -> {
                return SignInTroubleshootingView.loginState($view);
            }
            default -> {
                // An id of 15 or -1 also lands here and returns troubleshootingState instead of
                // raising an error.
                return SignInTroubleshootingView.troubleshootingState($view);
            }
        }
    }
}
