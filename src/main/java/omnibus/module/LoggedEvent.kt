/*
 * Lists the kinds of event that get logged. Each raw value matches its case name, and a string can
 * be looked up as a case, Swift-style.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.arrayOf

enum class LoggedEvent(
    override val rawValue: String,
    @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null
) : CaseIterable, RawRepresentable<String> {
    game_start("game_start"),
    game_end("game_end"),
    game_feedback_display("game_feedback_display"),
    game_choice("game_choice"),
    unlock_achievement("unlock_achievement"),
    ;
    companion object: CaseIterableCompanion<LoggedEvent> {
        /**
         * Builds a new array in declaration order on each access. It must list the same cases as
         * the enum and init.
         */
        override val allCases: Array<LoggedEvent>
            get() = arrayOf(
                game_start,
                game_end,
                game_feedback_display,
                game_choice,
                unlock_achievement
            )

        /**
         * Matching is exact and case-sensitive. Any unknown or differently cased string, such as
         * "Game_Start", returns null rather than throwing as valueOf would.
         */
        fun init(rawValue: String): LoggedEvent? {
            return when (rawValue) {
                "game_start" -> LoggedEvent.game_start
                "game_end" -> LoggedEvent.game_end
                "game_feedback_display" -> LoggedEvent.game_feedback_display
                "game_choice" -> LoggedEvent.game_choice
                "unlock_achievement" -> LoggedEvent.unlock_achievement
                else -> null
            }
        }
    }
}

/**
 * This top-level function has the type's name, so callers can write LoggedEvent(rawValue) like a
 * failable initializer.
 */
internal fun LoggedEvent(rawValue: String): LoggedEvent? = LoggedEvent.init(rawValue = rawValue)
