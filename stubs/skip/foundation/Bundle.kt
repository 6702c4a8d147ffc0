// Stand-in for the Skip framework's skip.foundation.Bundle (the app's identity, and its bundled resources read from the classpath); no registry serves Skip.
package skip.foundation

import kotlin.reflect.KClass
import skip.lib.Dictionary

class Bundle private constructor(private val resourceFolder: String) {
    /** The bundle of the module that holds the given class: the app is one module, whose resources are at the classpath root. */
    constructor(forClass: KClass<*>) : this("")

    /** The URL of a bundled resource file, or null if the app does not ship it. */
    fun url(forResource: String?, withExtension: String? = null, subdirectory: String? = null): URL? {
        val name = (forResource ?: return null) + (if (withExtension.isNullOrEmpty()) "" else ".$withExtension")
        val path = listOfNotNull(resourceFolder.ifEmpty { null }, subdirectory?.trim('/')?.ifEmpty { null }, name).joinToString("/")
        val resource = Bundle::class.java.classLoader?.getResource(path) ?: return null
        return URL(platformValue = resource.toURI())
    }

    fun path(forResource: String?, ofType: String? = null): String? = url(forResource, ofType)?.path

    val bundleIdentifier: String? get() = ProcessInfo.processInfo.context?.packageName

    val infoDictionary: Dictionary<String, Any>?
        get() {
            val context = ProcessInfo.processInfo.context ?: return null
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return Dictionary(mapOf<String, Any>(
                "CFBundleIdentifier" to context.packageName,
                "CFBundleShortVersionString" to (info.versionName ?: ""),
                "CFBundleVersion" to info.longVersionCode.toString(),
            ))
        }

    companion object {
        /** The app's bundle; its resources are the files at the root of the classpath resources. */
        val main = Bundle("")
    }
}
