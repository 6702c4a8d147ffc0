package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After Settings has been open, a tap on the Store reaches the Store, not the Settings tab kept under or over it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class OnlyTheSelectedTabIsDrawnAndTappedTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aTapOnTheStoreReachesTheStore() {
        compose.startOnStore()
        compose.tap("Settings")
        // Waits until Settings is actually drawn before switching back.
        compose.waitFor("Color Scheme")
        compose.tap("Store")
        // The tap reaches the Store only if Settings no longer takes touches; Add to Favorites
        // proves the detail page opened.
        compose.tap("The Velvet Court")
        compose.waitFor("Add to Favorites")
    }
}
