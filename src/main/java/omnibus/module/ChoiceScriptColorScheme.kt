/*
 * Names the reading color schemes and gives each one a CSS background hex string plus Compose
 * background and foreground colors. A scheme is looked up from its raw string through the
 * companion init or the top-level function of the same name, and both return null for unknown
 * strings. Every property is a when over all four cases, so a new case must be added to each one.
 */
package omnibus.module

import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.ui.Color
import skip.ui.UIColor

/**
 * Color scheme for ChoiceScript content, with its CSS and Compose colors.
 * `unspecified` uses the same colors as `sepia`.
 */
internal enum class ChoiceScriptColorScheme(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, RawRepresentable<String> {
        white("white"),
        sepia("sepia"),
        black("black"),
        /**
         * An empty raw string maps to this case in init.
         */
        unspecified("");

        /**
         * For unspecified this is the empty string.
         */
        internal val capitalized: String get() = rawValue.capitalized

        internal val cssBackground: String
            get() = when (this) {
        white -> "#FFFFFF"
        sepia -> "#F7F4F1"
        black -> "#242424"
        unspecified -> "#F7F4F1"
}

        // Compose Color equivalents.

        internal val backgroundColor: Color
            get() = when (this) {
                white -> Color.white
                sepia -> Color(UIColor(0.9753014445, 0.9655584693, 0.9562063813, 1.0))
                // 0.1411764706 is 36/255, the same gray as the CSS value #242424.
                black -> Color(UIColor(0.1411764706, 0.1411764706, 0.1411764706, 1.0))
                unspecified -> Color(UIColor(0.9753014445, 0.9655584693, 0.9562063813, 1.0))
        }

        internal val foregroundColor: Color
            get() = when (this) {
                // Only black uses light text; every other case uses black text at 85% opacity.
                black -> Color.white.opacity(0.85)
                white -> Color.black.opacity(0.85)
                sepia -> Color.black.opacity(0.85)
                unspecified -> Color.black.opacity(0.85)
        }

        internal companion object: CaseIterableCompanion<ChoiceScriptColorScheme> {
                override val allCases: Array<ChoiceScriptColorScheme>
                        get() = arrayOf(white, sepia, black, unspecified)

                /**
                 * Matching is exact and case-sensitive, so "Sepia" or " sepia" returns null.
                 */
                fun init(rawValue: String): ChoiceScriptColorScheme? {
                        return when (rawValue) {
                                "white" -> ChoiceScriptColorScheme.white
                                "sepia" -> ChoiceScriptColorScheme.sepia
                                "black" -> ChoiceScriptColorScheme.black
                                "" -> ChoiceScriptColorScheme.unspecified
                                else -> null
                        }
                }
        }
}

/**
 * Lets callers write ChoiceScriptColorScheme(rawValue = "white") like a failable constructor, with
 * the same result as the companion init.
 */
internal fun ChoiceScriptColorScheme(rawValue: String): ChoiceScriptColorScheme? = ChoiceScriptColorScheme.init(rawValue = rawValue)
