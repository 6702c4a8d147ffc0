// Stand-in for the Skip framework's skip.foundation.ProcessInfo (holds the Android application context); no registry serves Skip.
package skip.foundation

import android.content.Context

class ProcessInfo private constructor() {
    internal var context: Context? = null

    /** The application's context, set by launch(context) when the app starts. */
    val androidContext: Context
        get() = context ?: throw IllegalStateException("ProcessInfo.launch(context) was not called")

    val environment: Map<String, String> get() = System.getenv()
    val processName: String get() = androidContext.packageName

    companion object {
        val processInfo = ProcessInfo()

        fun launch(context: Context) {
            processInfo.context = context.applicationContext ?: context
        }
    }
}
