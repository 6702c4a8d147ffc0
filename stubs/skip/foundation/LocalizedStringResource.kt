// Stand-in for the Skip framework's skip.foundation.LocalizedStringResource (a localizable text by key); no registry serves Skip.
package skip.foundation

class LocalizedStringResource(val key: String, val defaultValue: String? = null, val bundle: Bundle? = null) {
    /** The text; the app ships one language, so it is the default value or the key itself. */
    override fun toString(): String = defaultValue ?: key
}
