/*
 * Registers two achievements for Salt and Starlight in the game event log before the Store is
 * shown. It then opens the game's detail page, taps Achievements, and waits for one achievement's
 * id and the other's points to appear.
 */
package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.Dictionary

/** The detail page's Achievements button opens a sheet listing the achievements the game registered. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class AchievementsSheetTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theSheetListsTheGamesAchievements() {
        // runBlocking waits for the suspending registration to finish, so both entries exist
        // before the UI reads them. The 25 points looked for below is salt_road's value.
        runBlocking { GameEventLog(Games()).registerAchievements("salt-and-starlight", Dictionary(mapOf("night_market" to 10, "salt_road" to 25))) }
        compose.startOnStore()
        compose.tap("Salt and Starlight")
        compose.tap("Achievements")
        compose.waitFor("night_market")
        compose.waitFor("25 points")
    }
}
