/*
 * Lists the three font families a reader can pick. Each family has a raw string used for lookup, a
 * label for display and the name of the font face to render with. The companion's init maps a raw
 * string back to a family and returns null for any unknown string. The top-level function of the
 * same name forwards to init, so a lookup reads like a constructor call. allCases gives the
 * families in the order serif, sans, dyslexia.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/**
 * Font family selection.
 */
enum class ChoiceScriptFontFamily(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, RawRepresentable<String> {
    serif("serif"),
    sans("sans"),
    dyslexia("dyslexia");

    /** Human-readable label for the family. */
    internal val display: String
        get() {
            when (this) {
                ChoiceScriptFontFamily.serif -> {
                    return "Serif"
                }
                ChoiceScriptFontFamily.sans -> {
                    return "Sans-serif"
                }
                ChoiceScriptFontFamily.dyslexia -> {
                    return "OpenDyslexic"
                }
            }
        }

    /** Name of the font face used for the family. */
    internal val fontName: String
        get() {
            when (this) {
                ChoiceScriptFontFamily.serif -> {
                    return "Palatino"
                }
                ChoiceScriptFontFamily.sans -> {
                    return "Helvetica"
                }
                ChoiceScriptFontFamily.dyslexia -> {
                    return "OpenDyslexic-Regular"
                }
            }
        }

    companion object: CaseIterableCompanion<ChoiceScriptFontFamily> {
        override val allCases: Array<ChoiceScriptFontFamily>
            get() = arrayOf(serif, sans, dyslexia)

        /**
         * Lookup is exact and case-sensitive: "sans" gives sans, while "Sans" or "sans-serif" give
         * null.
         */
        fun init(rawValue: String): ChoiceScriptFontFamily? {
            return when (rawValue) {
                "serif" -> ChoiceScriptFontFamily.serif
                "sans" -> ChoiceScriptFontFamily.sans
                "dyslexia" -> ChoiceScriptFontFamily.dyslexia
                else -> null
            }
        }
    }
}

/**
 * Returns null rather than throwing, so callers must handle an unrecognized raw value.
 */
fun ChoiceScriptFontFamily(rawValue: String): ChoiceScriptFontFamily? = ChoiceScriptFontFamily.init(rawValue = rawValue)
