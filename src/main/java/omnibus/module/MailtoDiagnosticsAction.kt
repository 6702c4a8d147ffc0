/*
 * Opens a mailto draft with a fixed subject and the diagnostics text passed in as its body.
 */
package omnibus.module

internal class MailtoDiagnosticsAction(private val body: String) {

    suspend operator fun invoke()  {
        TroubleshootingSupport.openMailto(
            subject = "Omnibus purchases diagnostics",
            body = body,
        )
    }
}
