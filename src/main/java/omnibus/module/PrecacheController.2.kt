package omnibus.module

import skip.foundation.Bundle
import skip.foundation.SkipLogger
import skip.foundation.URL

/**
 * The logger's subsystem is the main bundle identifier; the force unwrap throws at first use if
 * the bundle has none.
 */
internal val log: SkipLogger = SkipLogger(subsystem = Bundle.main.bundleIdentifier!!, category = "PrecacheController")

/**
 * Creates a [PhaseDir] from its raw value, or null when the value matches no case.
 */
fun PhaseDir(rawValue: String): PhaseDir? = PhaseDir.init(rawValue)

/**
 * A getter rather than a stored value, so each access builds a new default session.
 */
internal val _defaultURLSession: _URLSession
    get() = _URLSessionDefault()

class PrecacheController(
    val groupStoreIdentifier: String? = null,
    private val urlSession: _URLSession = _defaultURLSession
) {
    // Paths depend only on the group store identifier, so two controllers with the same identifier
    // resolve the same directories.
    private val paths = OmnibusPaths(groupStoreIdentifier = groupStoreIdentifier)

    fun ensureLayout() {
        paths.ensureBaseDirectories()
    }

    val rootURL: URL get() = paths.precacheRootURL

    /**
     * First run only: copy `bundled/metadata.json` and `bundled/version.json`; set `status.json` to version 0.
     */
    fun copyBundledSeedIfNeeded(resourceName: String = "bundled", resourceBundle: Bundle = Bundle.main) { KotlinLocalPrecache.controller_copyBundledSeedIfNeeded(this, resourceName = resourceName, resourceBundle = resourceBundle) }

    /**
     * Installs the precached tree for [gameId] from [gameBaseURL].
     *
     * Does not apply phases. Rejects concurrent install for the same game; progress for UI is stored in [PrecacheInstallationProgress] on the main actor while running.
     */
    suspend fun installFromRemote(gameId: String, gameBaseURL: URL) { KotlinLocalPrecache.controller_installFromRemote(this, gameId, gameBaseURL) }
}
