package omnibus.module

import skip.foundation.URL
import skip.foundation.URLComponents
import skip.foundation.URLQueryItem
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.ui.UIApplication

/**
 * The app's deep links, on the sign-in callback's scheme: a link whose query names a game (`gameid`, or `gameId` as
 * notifications spell it) opens that game's page in the Store; any other link on the scheme is the sign-in callback.
 */
internal class OmnibusURLHandler {
    companion object {
        internal fun handle(url: URL, games: Games, navigationStateManager: NavigationStateManager, purchases: Purchases): Boolean {
            if (url.scheme != SignInService.callbackURLScheme) {
                return false
            }
            val query = (URLComponents(url = url, resolvingAgainstBaseURL = false).queryItems ?: skip.lib.arrayOf()).map { queryItemEntry(it) }
            val gameId = query.firstOrNull { it.element0.lowercase() == "gameid" }?.element1
            if (gameId == null) {
                Task(isMainActor = true) { completeDeepLinkLogin(url, purchases) }
                return true
            }
            val game = games.allGames[gameId] ?: return false
            navigationStateManager.pendingStoreGame = game
            navigationStateManager.selectedTab = AppTab.store
            return true
        }

        internal fun queryItemEntry(item: URLQueryItem): Tuple2<String, String> = Tuple2(item.name, item.value ?: "")
    }
}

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
