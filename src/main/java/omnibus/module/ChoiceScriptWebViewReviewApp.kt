/*
 * Asks the shared application to open the given URL.
 */
package omnibus.module

import skip.foundation.URL
import skip.ui.UIApplication

internal suspend fun openReviewApp(url: URL) {
    val app = UIApplication.shared
    app.open(url)
}
