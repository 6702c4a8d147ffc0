package omnibus.module

import skip.foundation.Bundle
import skip.foundation.SkipLogger
import skip.game.services.SkipGameServices
import skip.lib.Async
import skip.lib.MainActor

/**
 * The force unwrap throws when the main bundle has no identifier.
 */
internal val _logger: SkipLogger = SkipLogger(subsystem = Bundle.main.bundleIdentifier!!, category = "KeyValueStore")

// Reads the game services authentication state on the main actor
internal suspend fun skipGameServicesIsAuthenticated(): Boolean = Async.run {
    MainActor.run {
        SkipGameServices.shared.isAuthenticated()
    }
}
