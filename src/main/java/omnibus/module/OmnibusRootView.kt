package omnibus.module

import skip.foundation.LogMessage
import skip.lib.MainActor

internal suspend fun rootViewBodyTask() {
	// Logs a one-time pointer to where the app's logs can be viewed.
	MainActor.run {
		logger.info(LogMessage("Skip app logs are viewable in the Xcode console for iOS; Android logs can be viewed in Studio or using adb logcat"))
	}
}
