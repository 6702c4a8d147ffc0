/*
 * Creates an empty installing folder for Clockwork Tides before any screen is used, then opens
 * Settings and Downloaded Games. It waits until the game's title and the note about a missing
 * serviceworker.js both appear.
 */
package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.URL

/** A download that failed leaves an empty installing folder: Downloaded Games lists the game, with no serviceworker.js. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class AFailedDownloadIsListedInDownloadedGamesTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theGameIsListedWithoutAServiceWorker() {
        // Only the folder is made, with nothing in it, which is the state a failed download leaves
        // according to the class heading.
        File(URL.applicationSupportDirectory.path, "choicescript-installing/clockwork-tides").mkdirs()
        compose.startOnStore()
        compose.tap("Settings")
        compose.tap("Downloaded Games")
        compose.waitFor("Clockwork Tides")
        compose.waitFor("No serviceworker.js in active/waiting")
    }
}
