// Stand-in for the Skip framework's webAuthenticationSession environment value (no registry serves Skip).
package skip.authentication.services

import skip.ui.EnvironmentValues

/// The session that views start web sign-ins with; sessions hold no state of their own.
val EnvironmentValues.webAuthenticationSession: WebAuthenticationSession
    get() = WebAuthenticationSession()
