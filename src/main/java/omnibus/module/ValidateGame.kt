/*
 * Checks that each file expected for a game in a phase directory is present and, where a hash is
 * given, matches its MD5. The file list comes from PrecacheController. One Boolean child task per
 * file runs in a task group, and the first false seen while draining results fails the whole
 * check. A failure to build the list also returns false. On success, elapsed time and a done
 * message are logged at debug level.
 */
package omnibus.module

import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.sref
import skip.lib.withTaskGroup

internal suspend fun validateGame(gameId: String, dir: PhaseDir): Boolean {
    val start = Date()
    val files: Array<Tuple2<URL, String>>
    // If the file list can't be built, the error is recorded and the game counts as invalid
    // instead of the error being thrown.
    try {
        files = PrecacheController.Companion.filesToCheck(gameId, dir)
    } catch (e: Throwable) {
        val err = e.aserror()
        recordError(log, err, "Couldn't compute filesToCheck")
        return false
    }
    return withTaskGroup(Boolean::class) { group ->
        for (tuple in files.sref()) {
            val url = tuple.component1()
            val expected = tuple.component2()
            group.addTask {
                // An empty expected hash means only presence is checked: the file must exist and
                // be non-empty.
                if (expected.isEmpty()) {
                    PrecacheController.Companion.isFileExistantAndNonEmpty(url.path)
                } else {
                    try {
                        val data = PrecacheController.Companion.readFileAsync(url)
                        val actual = PrecacheController.Companion.md5(data)

                        if (expected != actual) {
                            // Image files with a mismatched hash still pass, with only a debug
                            // log; any other mismatch fails.
                            if (PrecacheController.Companion.isImage(url.lastPathComponent)) {
                                val interpolation = LogMessage.StringInterpolation(0, 0)
                                interpolation.appendLiteral("validate: Ignoring mismatching hash for image ")
                                interpolation.appendInterpolation(url.path)
                                interpolation.appendLiteral(", expected ")
                                interpolation.appendInterpolation(expected)
                                interpolation.appendLiteral(" but was ")
                                interpolation.appendInterpolation(actual)
                                log.debug(LogMessage(interpolation))
                                true
                            } else {
                                val interpolation = LogMessage.StringInterpolation(0, 0)
                                interpolation.appendLiteral("validate: Mismatching hash for ")
                                interpolation.appendInterpolation(url.path)
                                interpolation.appendLiteral(", expected ")
                                interpolation.appendInterpolation(expected)
                                interpolation.appendLiteral(" but was ")
                                interpolation.appendInterpolation(actual)
                                log.error(LogMessage(interpolation))
                                false
                            }
                        } else {
                            true
                        }
                    } catch (e: Throwable) {
                        // A read or hash error counts as a failed file rather than propagating.
                        val err = e.aserror()
                        recordError(log, err, "validate: Could not get hash for file: ${url.path}, error")
                        false
                    }
                }
            }
        }
        // Results arrive in completion order, and the first false returns at once. The timing and
        // success logs below are therefore reached only when every file passed.
        for (result in group.sref()) {
            if (!result) return@withTaskGroup false
        }
        // Finalize
        val elapsed: Double = start.timeIntervalSinceNow
        // The elapsed value comes from start.timeIntervalSinceNow, which is negative for a past
        // date, so 1.5 seconds of work logs as -1.5.
        val perfInterpolation = LogMessage.StringInterpolation(0, 0)
        perfInterpolation.appendLiteral("validate: perf ")
        perfInterpolation.appendInterpolation(elapsed)
        log.debug(LogMessage(perfInterpolation))
        val doneInterpolation = LogMessage.StringInterpolation(0, 0)
        doneInterpolation.appendLiteral("validate: All files validated successfully for ")
        doneInterpolation.appendInterpolation(gameId)
        doneInterpolation.appendLiteral(" in ")
        doneInterpolation.appendInterpolation(dir.rawValue)
        log.debug(LogMessage(doneInterpolation))
        return@withTaskGroup true
    }
}
