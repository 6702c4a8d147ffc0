/*
 * Gathers a snapshot of how the device can handle a browser-based sign-in redirect. It records the
 * OS release and SDK level, the Custom Tabs provider package, whether that provider supports Auth
 * Tab, and whether the current activity is registered for the callback URL. The factory works from
 * the running activity and returns null when there is none.
 */
package omnibus.module

import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabsClient

import skip.lib.Int
import skip.lib.sref
import skip.ui.UIApplication

@Suppress("MUST_BE_INITIALIZED")
class AndroidSignInCompatibilityDiagnostics constructor(
    internal val androidRelease: String,
    internal val sdkInt: Int,
    internal val customTabsPackageName: String? = null,
    internal val isAuthTabSupported: Boolean,
    internal val callbackURLScheme: String,
    internal val testCallbackURL: String,
    internal val canHandleCallback: Boolean) {
    companion object {
        internal fun current(callbackURLScheme: String): AndroidSignInCompatibilityDiagnostics? {
            val activity = UIApplication.shared.androidActivity.sref() ?: return null
            // There is no preferred package list, and the default browser is not ignored. The
            // result is null when no Custom Tabs provider is found.
            val customTabsPackageName = CustomTabsClient.getPackageName(activity, null, false)
            // Auth Tab support is queried only when a provider package exists, so a null package
            // yields false.
            val isAuthTabSupported = customTabsPackageName != null && CustomTabsClient.isAuthTabSupported(activity, customTabsPackageName)
            val testCallbackURL = callbackURLScheme + "://auth"
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(testCallbackURL))
            // The BROWSABLE and DEFAULT categories, together with MATCH_DEFAULT_ONLY, restrict
            // matches to activities whose intent filters accept a browser-style VIEW of this URL.
            intent.addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            intent.addCategory(android.content.Intent.CATEGORY_DEFAULT)
            val resolveInfos = activity.getPackageManager().sref().queryIntentActivities(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
            val className = activity.javaClass.getName().sref()
            val simpleClassName = "." + activity.javaClass.getSimpleName()
            // The result is true only if a matching activity is in this app's package and its name
            // equals either the activity's fully qualified class name or the dotted simple-name
            // form, such as ".MainActivity".
            val canHandleCallback = resolveInfos.any { { resolveInfo: android.content.pm.ResolveInfo ->
                val activityName = resolveInfo.activityInfo.name.sref()
                resolveInfo.activityInfo.packageName == activity.packageName && (activityName == className || activityName == simpleClassName) }(it) }
            // A null release string is reported as "?".
            val androidRelease = android.os.Build.VERSION.RELEASE ?: "?"
            return AndroidSignInCompatibilityDiagnostics(androidRelease = androidRelease, sdkInt = Int(android.os.Build.VERSION.SDK_INT), customTabsPackageName = customTabsPackageName, isAuthTabSupported = isAuthTabSupported, callbackURLScheme = callbackURLScheme, testCallbackURL = testCallbackURL, canHandleCallback = canHandleCallback)
        }
    }
}
