package omnibus.module

import androidx.compose.runtime.Stable
import skip.foundation.Date
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.foundation.data
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

@Stable
open class FavoritesModel(internal val keyValueStore: KeyValueStore) : Observable {

    private var _suppressSave: Observed<Boolean> = Observed(true)

    // while set, changing the favorites does not write them back to the store
    private var suppressSave: Boolean
        get() = _suppressSave.wrappedValue
        set(newValue) {
            _suppressSave.wrappedValue = newValue
        }

    private var suppresssideeffects = true

    internal var _favorites: Observed<Dictionary<String, Date>>

    internal open var favorites: Dictionary<String, Date>
        get() = _favorites.wrappedValue.sref({ this.favorites = it })
        set(newValue) {
            _favorites.wrappedValue = newValue.sref()
            if (!suppresssideeffects && !suppressSave) {
                saveItems()
            }
        }

    init {
        try {
            _favorites = Observed(Dictionary())
            _suppressSave = Observed(false)
            // the stored favorites only replace the current ones if nothing was added meanwhile
            Task(isMainActor = true) {
                val model = this ?: return@Task
                val items = FavoritesModel.loadItems(model.keyValueStore)
                if (favorites.isEmpty) {
                    // Save is suppressed so that the items just read from the store are not
                    // immediately written back.
                    suppressSave = true
                    favorites = items
                    suppressSave = false
                }
            }
        } finally {
            // Side effects stay off during construction, so setting up the empty dictionary never
            // triggers a save. They are enabled only after init finishes.
            suppresssideeffects = false
        }
    }

    /**
     * The last save. Saves run one after another and reload waits for them, so that it never reads
     * the store before a change of the favorites (such as the legacy migration's) has reached it.
     */
    private var lastSave: Task<Unit>? = null

    internal open fun saveItems() {
        // The save runs later on the main actor and encodes whatever favorites hold at that
        // moment.
        val previous = lastSave
        lastSave = Task(isMainActor = true) {
            previous?.value()
            val model = this ?: return@Task
            try {
                val encoder = JSONEncoder()
                val archivedData = encoder.encode(model.favorites)
                // Stored as a UTF-8 JSON string under "favorites", the same key loadItems reads.
                model.keyValueStore.set(String(data = archivedData, encoding = StringEncoding.utf8)!!, "favorites")
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                logger.recordError(error, "error saving data")
            }
        }
    }

    /// Rereads the favorites from the store, e.g. after a saved-games sync changed them, without saving them back.
    internal open suspend fun reload() {
        val pendingSave = lastSave
        pendingSave?.value()
        val items = FavoritesModel.loadItems(keyValueStore)
        MainActor.run {
            // A change made while the store was read is newer than what was read: it stays, and
            // its own save follows.
            if (lastSave !== pendingSave) return@run
            suppressSave = true
            favorites = items
            suppressSave = false
        }
    }

    companion object : CompanionClass() {

        override suspend fun loadItems(keyValueStore: KeyValueStore): Dictionary<String, Date> = MainActor.run {
            val jsonString = keyValueStore.value(forKey = "favorites")
            // A missing key or undecodable data yields an empty dictionary, and decode errors are
            // logged.
            if (jsonString == null) {
                Dictionary()
            } else {
                try {
                    val jsonData = jsonString.data(using = StringEncoding.utf8)!!
                    JSONDecoder().decode(Dictionary::class, from = jsonData, keyType = String::class, valueType = Date::class)
                } catch (error: Throwable) {
                    @Suppress("NAME_SHADOWING") val error = error.aserror()
                    logger.recordError(error, "error loading data")
                    Dictionary()
                }
            }
        }
    }

    open class CompanionClass {
        internal open suspend fun loadItems(keyValueStore: KeyValueStore): Dictionary<String, Date> = FavoritesModel.loadItems(keyValueStore)
    }
}
