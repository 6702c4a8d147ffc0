package omnibus.module

import skip.lib.aserror

internal suspend fun ChoiceScriptWebView.storageGet(key: String, nonce: String) {
    var value: String? = null
    try {
        value = keyValueStore.value(key)
    } catch (error: Throwable) {
        // A failed lookup is logged and falls through as null, so the page callback always gets
        // called.
        recordError(logger, error.aserror(), "Failed to get value for key ${key}")
    }

    if (value != null) {
        // The stored value goes into the script as a JS string literal and is decoded by
        // decodeURIComponent.
        evaluate("""window['$nonce'](decodeURIComponent("$value"))""")
    } else {
        evaluate("window['$nonce'](null)")
    }
}
