package omnibus.module

import skip.foundation.DateFormatter
import skip.foundation.Locale
import skip.foundation.TimeZone
import skip.lib.Task
import skip.ui.*

/// Shared formatter for troubleshooting dates: medium date and time style in the current locale and time zone.
val troubleshootingDateFormat: DateFormatter = DateFormatter().apply {
    // Locale and time zone are read once, when the formatter is first created, and are not updated
    // afterwards.
    locale = Locale.current
    timeZone = TimeZone.current
    dateStyle = DateFormatter.Style.medium
    timeStyle = DateFormatter.Style.medium
}

/// Settings → Troubleshooting: a header, the receipts and sign-in screens, the updates that refresh the
/// catalogue files (with when each was last modified), and a footer to contact support.
internal class TroubleshootingView: View {
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            List { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section { -> headerContent() }.Compose(composectx)
                    Section(LocalizedStringKey("Receipts")) { -> receiptsSectionContent() }.Compose(composectx)
                    Section(LocalizedStringKey("Sign In")) { -> signInSectionContent() }.Compose(composectx)
                    // UpdatesView is its own section: each refresh runs as the screen opens.
                    UpdatesView().Compose(composectx)
                    Section(LocalizedStringKey("Stories")) { -> updatesSectionContent() }.Compose(composectx)
                    Section { -> footerContent() }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(LocalizedStringKey("Troubleshooting"))
            .Compose(composectx)
        }
    }

    private fun headerContent(): View = Text(LocalizedStringKey("Opening this screen checks for updates to the games, ratings, prices and saved games, and shows what each check found.")).font(Font.caption).foregroundStyle(Color.secondary)

    private fun receiptsSectionContent(): View = link("Purchases and Receipts") { PurchasesView() }

    private fun signInSectionContent(): View = link("Sign-In Troubleshooting") { SignInTroubleshootingView() }

    private fun link(title: String, destination: () -> View): View {
        return NavigationLink(destination = { -> ComposeBuilder { composectx: ComposeContext -> destination().Compose(composectx); ComposeResult.ok } }, label = { -> Text(LocalizedStringKey(title)) })
    }

    /// Stories refresh with the Store; here only the saved copy's last-modified time is shown.
    private fun updatesSectionContent(): View = LastModifiedView("Stories", "stories.json", null)

    private fun footerContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(LocalizedStringKey("Still having trouble? Contact support, or send your error logs from Settings → Error Logs.")).font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx)
            Button(LocalizedStringKey("Contact Support")) {
                Task(isMainActor = true) { SettingsView.openSupport() }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }
}
