// Stand-in for the Skip framework's skip.foundation.UserDefaults (over the app's SharedPreferences); no registry serves Skip.
package skip.foundation

import android.content.SharedPreferences

class UserDefaults(val suiteName: String? = null) {
    private val registered = mutableMapOf<String, Any>()

    val platformValue: SharedPreferences
        get() = ProcessInfo.processInfo.androidContext.getSharedPreferences(suiteName ?: "defaults", android.content.Context.MODE_PRIVATE)

    fun register(defaults: Map<String, Any>) {
        registered.putAll(defaults)
    }

    fun `object`(forKey: String): Any? = when (val value = platformValue.all[forKey] ?: registered[forKey]) {
        is String -> when {
            value.startsWith(DOUBLE_PREFIX) -> value.removePrefix(DOUBLE_PREFIX).toDouble()
            value.startsWith(DATE_PREFIX) -> Date(timeIntervalSince1970 = value.removePrefix(DATE_PREFIX).toDouble())
            value.startsWith(DATA_PREFIX) -> Data(base64Encoded = value.removePrefix(DATA_PREFIX))
            else -> value
        }
        else -> value
    }

    fun set(value: Any?, forKey: String) {
        val editor = platformValue.edit()
        when (value) {
            null -> editor.remove(forKey)
            is Boolean -> editor.putBoolean(forKey, value)
            is Int -> editor.putInt(forKey, value)
            is Long -> editor.putLong(forKey, value)
            is Float -> editor.putFloat(forKey, value)
            // SharedPreferences has no double, date or data: they are stored as tagged strings.
            is Double -> editor.putString(forKey, DOUBLE_PREFIX + value.toString())
            is Date -> editor.putString(forKey, DATE_PREFIX + value.timeIntervalSince1970.toString())
            is URL -> editor.putString(forKey, value.absoluteString)
            is Data -> editor.putString(forKey, DATA_PREFIX + value.base64EncodedString())
            else -> editor.putString(forKey, value.toString())
        }
        editor.apply()
    }

    fun removeObject(forKey: String) = platformValue.edit().remove(forKey).apply()

    /**
     * Any non-null value, Booleans, dates and data included, comes back as its toString() text,
     * whereas Foundation returns nil unless the value is a string or a number.
     */
    fun string(forKey: String): String? = when (val value = `object`(forKey)) {
        null -> null
        is String -> value
        else -> value.toString()
    }

    fun bool(forKey: String): Boolean = when (val value = `object`(forKey)) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value == "true" || value == "YES" || value == "1"
        else -> false
    }

    fun integer(forKey: String): Int = when (val value = `object`(forKey)) {
        is Number -> value.toInt()
        is String -> value.toDoubleOrNull()?.toInt() ?: 0
        is Boolean -> if (value) 1 else 0
        else -> 0
    }

    fun double(forKey: String): Double = when (val value = `object`(forKey)) {
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull() ?: 0.0
        is Boolean -> if (value) 1.0 else 0.0
        else -> 0.0
    }

    fun data(forKey: String): Data? = `object`(forKey) as? Data


    companion object {
        private const val DOUBLE_PREFIX = "__double__:"
        private const val DATE_PREFIX = "__date__:"
        private const val DATA_PREFIX = "__data__:"
        val standard = UserDefaults()
    }
}
