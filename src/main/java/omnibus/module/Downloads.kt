/*
 * Tracks the files found in the waiting and active download folders, mapping each file name to its
 * modification date. The companion's refresh scans both folders and builds the map. Each instance
 * seeds its observed map from a first scan, then starts a background task that rescans on the main
 * actor once a second for as long as it runs. resumePending activates each waiting entry and then
 * rescans.
 */
package omnibus.module

import skip.foundation.Date
import skip.foundation.FileAttributeKey
import skip.foundation.FileManager
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

/// This class checks for downloads every second.
/// It reads the waiting and active download folders rather than maintaining its own list.
open class Downloads: Observable {
    companion object: CompanionClass() {
        /**
         * An unreadable folder counts as empty, and a file without attributes or a modification
         * date is skipped, so the map may be empty but the scan never throws. A name found in both
         * folders keeps the later date, so a waiting date of 10:00 and an active date of 10:05
         * yield 10:05.
         */
        private fun refresh(): Dictionary<String, Date> {
            val path = URL.applicationSupportDirectory.path
            val waitingPath = path + "/choicescript-waiting/"
            val activePath = path + "/choicescript-active/"
            val waitingFilenames = ((try { FileManager.default.contentsOfDirectory(waitingPath) } catch (_error: Throwable) { null }) ?: arrayOf()).sref()
            val activeFilenames = ((try { FileManager.default.contentsOfDirectory(activePath) } catch (_error: Throwable) { null }) ?: arrayOf()).sref()
            var downloaded = dictionaryOf<String, Date>()
            for (filename in waitingFilenames.sref()) {
                val attrs = (try { FileManager.default.attributesOfItem(waitingPath + filename) } catch (_error: Throwable) { null })
                if (attrs == null) {
                    continue
                }
                val date = (attrs[FileAttributeKey.modificationDate] as? Date).sref()
                if (date == null) {
                    continue
                }
                val existing = downloaded[filename].sref()
                if (existing != null && existing > date) { // Keep the newer date when a name appears more than once
                    continue
                }
                downloaded[filename] = date.sref()
            }
            for (filename in activeFilenames.sref()) {
                val attrs = (try { FileManager.default.attributesOfItem(activePath + filename) } catch (_error: Throwable) { null })
                if (attrs == null) {
                    continue
                }
                val date = (attrs[FileAttributeKey.modificationDate] as? Date).sref()
                if (date == null) {
                    continue
                }
                val existing = downloaded[filename].sref()
                if (existing != null && existing > date) {
                    continue
                }
                downloaded[filename] = date.sref()
            }
            return downloaded.sref()
        }
    }

    open class CompanionClass {
    }

    internal open var downloaded: Dictionary<String, Date>
        get() = _downloaded.wrappedValue.sref({ this.downloaded = it })
        set(newValue) {
            _downloaded.wrappedValue = newValue.sref()
        }
    /**
     * Filled by a scan made during construction, so the map holds data before the polling task's
     * first pass.
     */
    internal var _downloaded: Observed<Dictionary<String, Date>> = Observed(Downloads.refresh())

    init {
        Task(priority = TaskPriority.background) { ->
            while (true) {
                MainActor.run { refresh() }
                try {
                    // Task.sleep takes nanoseconds, so 1000000000 is a one-second pause; an error
                    // from sleep is ignored and the loop goes on.
                    Task.sleep(1000000000L)
                } catch (_error: Throwable) {
                }
            }
        }
    }

    /// Promotes the finished downloads in choicescript-waiting to active, then rescans.
    internal open suspend fun resumePending() {
        val waitingPath = URL.applicationSupportDirectory.path + "/choicescript-waiting/"
        val waiting = (try { FileManager.default.contentsOfDirectory(waitingPath) } catch (_error: Throwable) { null }) ?: arrayOf()
        // Each file name in the waiting folder is passed on as a game id; an unreadable folder
        // means nothing is activated.
        for (gameId in waiting.sref()) {
            PrecacheController.activate(gameId)
        }
        refresh()
    }

    open fun refresh() {
        val new = Downloads.refresh()
        // Assigning only when the scan differs keeps observers from being notified every second
        // when nothing changed.
        if (new != downloaded) {
            downloaded = new
        }
    }
}
