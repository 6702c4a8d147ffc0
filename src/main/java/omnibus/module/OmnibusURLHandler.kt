package omnibus.module

import skip.foundation.URL
import skip.lib.aserror
import skip.ui.UIApplication

internal suspend fun completeDeepLinkLogin(url: URL, purchases: Purchases) {
	try {
		SettingsView.completeLogin(url, purchases)
	} catch (error: Throwable) {
		// The failure is recorded and swallowed, so the caller never learns that login failed.
		recordError(logger, error.aserror(), "Auth callback login failed")
	}
}

internal suspend fun openExternally(url: URL) =
	UIApplication.shared.open(url)
