package omnibus.module

/// The web sign-in flow.
object SignInService {
    /// The scheme of the sign-in callback URL; the app's intent filter has to claim it.
    const val callbackURLScheme = "com.lanrador.omnibus"
}
