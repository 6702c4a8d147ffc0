/*
 * Reads a stored value for the page and returns it by calling the JavaScript callback named by the
 * nonce.
 */
package omnibus.module

import skip.foundation.CharacterSet
import skip.foundation.UserDefaults
import skip.foundation.addingPercentEncoding
import skip.lib.aserror

internal suspend fun ChoiceScriptWebView.storageGet(key: String, nonce: String) {
    var value: String? = null
    try {
        // A globalized variable is read from the app's own setting, as Settings wrote it.
        val setting = globalizedVariable(key)
        // Setting values are percent-encoded so that the page's decodeURIComponent restores them.
        value = if (setting != null) UserDefaults.standard.string(forKey = setting)?.addingPercentEncoding(CharacterSet.urlQueryAllowed) else keyValueStore.value(key)
    } catch (error: Throwable) {
        recordError(logger, error.aserror(), "Failed to get value for key ${key}")
    }

    // A missing key or a failed read hands the callback null.
    if (value != null) {
        evaluate("""window['$nonce'](decodeURIComponent("$value"))""")
    } else {
        evaluate("window['$nonce'](null)")
    }
}
