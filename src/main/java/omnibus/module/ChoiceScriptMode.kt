/*
 * Enumerates the six display modes of the ChoiceScript view, and each mode's raw string is the
 * same as its case name. The companion's init turns a string back into a mode and returns null for
 * anything else. The top-level ChoiceScriptMode function in ChoiceScriptView.kt forwards to it.
 */
package omnibus.module

import skip.lib.RawRepresentable

/**
 * Display mode of the ChoiceScript view.
 */
enum class ChoiceScriptMode(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): RawRepresentable<String> {
    game("game"),
    stats("stats"),
    sideStats("sideStats"),
    achievements("achievements"),
    credits("credits"),
    upgrade("upgrade");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "sidestats" or "side_stats" gives null rather
         * than sideStats.
         */
        fun init(rawValue: String): ChoiceScriptMode? {
            return when (rawValue) {
                "game" -> ChoiceScriptMode.game
                "stats" -> ChoiceScriptMode.stats
                "sideStats" -> ChoiceScriptMode.sideStats
                "achievements" -> ChoiceScriptMode.achievements
                "credits" -> ChoiceScriptMode.credits
                "upgrade" -> ChoiceScriptMode.upgrade
                else -> null
            }
        }
    }
}
