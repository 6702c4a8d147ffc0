// Stand-in for the Skip framework's skip.ui AppStorage (no registry serves Skip).
package skip.ui

import androidx.compose.runtime.mutableStateMapOf
import skip.foundation.UserDefaults

/**
 * A value kept in user defaults under a key; the serializer and deserializer convert values that
 * defaults cannot hold. Reads are observed, so a write (through any AppStorage of the key) redraws.
 */
class AppStorage<Value>(wrappedValue: Value, val key: String, val store: UserDefaults? = null, val serializer: ((Value) -> Any)? = null, val deserializer: ((Any) -> Value?)? = null) {
    private val defaultValue = wrappedValue

    @Suppress("UNCHECKED_CAST")
    var wrappedValue: Value
        get() {
            // Only writes through AppStorage bump versions and redraw; SwiftUI's AppStorage also
            // redraws on direct UserDefaults writes.
            versions[key]
            val raw = (store ?: UserDefaults.standard).`object`(forKey = key) ?: return defaultValue
            val deserializer = deserializer
            if (deserializer != null) return deserializer(raw) ?: defaultValue
            return when {
                defaultValue is Int && raw is Number -> raw.toInt() as Value
                defaultValue is Double && raw is Number -> raw.toDouble() as Value
                else -> (raw as? Value) ?: defaultValue
            }
        }
        set(newValue) {
            val stored: Any? = if (newValue == null) null else serializer?.invoke(newValue) ?: newValue
            val defaults = store ?: UserDefaults.standard
            if (stored == null) defaults.removeObject(forKey = key) else defaults.set(stored, forKey = key)
            versions[key] = (versions[key] ?: 0) + 1
        }

    val projectedValue: Binding<Value>
        get() = Binding({ wrappedValue }, { wrappedValue = it })

    companion object {
        private val versions = mutableStateMapOf<String, Int>()
    }
}
