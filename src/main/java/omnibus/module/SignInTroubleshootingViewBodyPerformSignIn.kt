/*
 * Delegates straight to performSignIn and adds no logic of its own.
 */
package omnibus.module

private suspend fun SignInTroubleshootingView.`bodyPerformSignIn`() {
    performSignIn()
}
