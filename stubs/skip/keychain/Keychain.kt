// Stand-in for the Skip framework's skip.keychain.Keychain (no registry serves Skip): values are kept
// in the app's private SharedPreferences file "skip.keychain".
package skip.keychain

import android.content.Context
import android.content.SharedPreferences
import skip.foundation.ProcessInfo

class Keychain private constructor() {
    private val preferences: SharedPreferences
        get() = ProcessInfo.processInfo.androidContext.getSharedPreferences("skip.keychain", Context.MODE_PRIVATE)

    fun string(forKey: String): String? = preferences.getString(forKey, null)

    /// Stores the value; the web sign-in keeps the session cookie here.
    fun set(value: String, forKey: String) {
        if (!preferences.edit().putString(forKey, value).commit()) throw KeychainError("failed storing $forKey")
    }

    fun removeValue(forKey: String) {
        if (!preferences.edit().remove(forKey).commit()) throw KeychainError("failed removing $forKey")
    }

    class KeychainError(message: String) : Exception(message), skip.lib.Error

    companion object {
        val shared = Keychain()
    }
}
