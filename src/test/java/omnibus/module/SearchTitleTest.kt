package omnibus.module

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.lanrador.omnibus.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search by a misspelt title opens the game's page; in its own JVM, since that page's download outlives the test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class SearchTitleTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSearch() {
        compose.startOnStore()
        compose.tap("Search")
        compose.waitFor("Show only")
    }

    private fun search(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun aMisspeltTitleFindsTheGame() {
        // The query is one letter short of the real title, so the search has to tolerate a
        // misspelling.
        search("Lantern Keper")
        // The test takes the disappearance of Clockwork Tides as the sign that the results have
        // narrowed to the query.
        compose.advanceUntil("other titles gone") { !compose.shows("Clockwork Tides") }
        compose.tap("The Lantern Keeper")
        compose.waitFor("Read More")
    }
}
