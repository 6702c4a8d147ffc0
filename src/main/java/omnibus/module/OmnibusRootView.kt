package omnibus.module

import skip.foundation.LogMessage
import skip.lib.MainActor
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/**
 * The app's root view: the tabbed content over the shared delegate's models. The content width is
 * measured on the first layout, so none is given up front.
 */
class OmnibusRootView: View {
    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val delegate = OmnibusAppDelegate.shared
            // Built once: its constructor opens the databases and starts the models' work.
            androidx.compose.runtime.remember { ContentView(null, delegate.games, delegate.purchases, delegate.gameRatings, delegate.stories) }
                .task { rootViewBodyTask() }
                .Compose(composectx)
            ComposeResult.ok
        }
    }
}


internal suspend fun rootViewBodyTask() {
	// Logs a one-time pointer to where the app's logs can be viewed.
	MainActor.run {
		logger.info(LogMessage("Skip app logs are viewable in the Xcode console for iOS; Android logs can be viewed in Studio or using adb logcat"))
	}
}
