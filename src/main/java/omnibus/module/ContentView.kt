/*
 * Provides two view modifiers: one applies the sidebar-adaptable tab view style and one gives Game
 * navigation destinations an inline title. It also defines a Double environment value for the
 * container width, with a setter and a composable getter that share one key.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.ui.ComposeBuilder
import skip.ui.ComposeResult
import skip.ui.EnvironmentKey
import skip.ui.EnvironmentKeyCompanion
import skip.ui.EnvironmentValues
import skip.ui.SidebarAdaptableTabViewStyle
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.View

fun View.sidebarAdaptable(): View = ComposeBuilder { c ->
    tabViewStyle(SidebarAdaptableTabViewStyle.sidebarAdaptable).Compose(c)
    // Unlike the Game hints modifier below, this one discards the inner result and always reports
    // ok.
    ComposeResult.ok
}

fun View.gameDetailNavigationDestinationLayoutHints(): View = ComposeBuilder { c ->
    navigationDestinationLayoutHints(Game::class, navigationBarTitleDisplayMode = ToolbarTitleDisplayMode.inline_)
        .Compose(c)
}

/** The measured width of the app's content, which ContentView publishes to the views below it. */
internal class ContainerWidthKey: EnvironmentKey<Double> {
    companion object: EnvironmentKeyCompanion<Double> {
        /**
         * Views that read the width with no ancestor having set it see 0.0.
         */
        override val defaultValue: Double = 0.0
    }
}

internal fun EnvironmentValues.setcontainerWidth(newValue: Double) {
    this[ContainerWidthKey::class] = newValue
}

internal val EnvironmentValues.containerWidth: Double
    /**
     * The cast holds because the only setter here stores a Double under this key.
     */
    @Composable get() = this[ContainerWidthKey::class] as Double
