/*
 * Marks a game as a favourite from its detail page and checks that My Library lists it under
 * Favorites. It then checks the game is still listed after the activity is recreated.
 */
package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A favourite marked on a game's page shows in My Library, and again once the activity is built anew. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class LibraryTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aFavouriteShowsInTheLibraryAfterARestart() {
        compose.startOnStore()
        compose.tap("The Velvet Court")
        compose.tap("Add to Favorites")
        // The button's label turning into "Favorite" shows the mark took effect before leaving the
        // page.
        compose.waitFor("Favorite")
        compose.tap("My Library")
        compose.waitFor("Favorites")
        compose.waitFor("The Velvet Court")

        compose.activityRule.scenario.recreate()
        compose.waitFor("Favorites")
        compose.waitFor("The Velvet Court")
    }
}
