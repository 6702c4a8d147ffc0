/*
 * Forwards a sign-in-to-restore request to the view's performSignInToRestore method.
 */
package omnibus.module

internal class SignInToRestoreAction(private val view: PurchasesView) {

    suspend operator fun invoke() {
        view.performSignInToRestore()
    }
}
