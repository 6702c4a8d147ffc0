/*
 * Opens a mailto link whose address is built from the game id and the company's subscribe domain,
 * with a preset percent-encoded subject and body.
 */
package omnibus.module

import skip.foundation.URL
import skip.ui.UIApplication

internal suspend fun ChoiceScriptWebView.openSubscribeMail() {
    val app = UIApplication.shared
    val url = URL("mailto:subscribe-${game.gameId}-omnibus-android@${Company.current.subscribeDomain}?subject=Sign%20me%20up&body=Please%20notify%20me%20when%20the%20next%20game%20is%20ready.")
    app.open(url)
}
