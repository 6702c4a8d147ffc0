package omnibus.module

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.Regex
import skip.lib.String
import skip.lib.arrayOf

/// Kinds of cross-game achievements. An achievement's reference name (see OmnibusAppDelegate)
/// follows the pattern of its kind, and the numbers in it are the targets: "finish_7_in_7_days"
/// is finish_x_in_y_days with 7 and 7.
enum class AchievementType(override val rawValue: String, internal val pattern: String): CaseIterable, RawRepresentable<String> {
    make_x_choices("make_x_choices", "^make_(\\d+)_choices$"),
    streak_x("streak_x", "^streak_(\\d+)$"),
    finish_x("finish_x", "^finish_(\\d+)$"),
    finish_x_times("finish_x_times", "^finish_(\\d+)_times$"),
    /**
     * The optional "s" accepts both "try_1_game" and "try_3_games".
     */
    try_x_games("try_x_games", "^try_(\\d+)_games?$"),
    unlock_x("unlock_x", "^unlock_(\\d+)$"),
    unlock_x_max_point("unlock_x_max_point", "^unlock_(\\d+)_max_points?$"),
    unlock_all_in_x_games("unlock_all_in_x_games", "^unlock_all_in_(\\d+)_games?$"),
    try_x_games_in_y_days("try_x_games_in_y_days", "^try_(\\d+)_games_in_(\\d+)_days?$"),
    finish_x_in_y_days("finish_x_in_y_days", "^finish_(\\d+)_in_(\\d+)_days?$"),
    // Group 1 is the genre, e.g. "sci_fi" in "finish_x_in_sci_fi_genre".
    finish_x_in_y_genre("finish_x_in_y_genre", "^finish_x_in_([a-z_+]+)_genre$"),
    unlock_x_in_y_games("unlock_x_in_y_games", "^unlock_(\\d+)_in_(\\d+)_games?$");

    internal fun matches(referenceName: String) = Regex(pattern).matches(referenceName)

    /// The numbers in the reference name, in order, or null when it is not of this kind. A name
    /// with no number (the genre ones) counts one game as its target.
    internal fun matchingNumbers(referenceName: String): Array<Long>? {
        // A name that does not follow this kind's pattern yields null here, not an empty array.
        val match = matches(referenceName).first ?: return null
        val numbers = arrayOf<Long>()
        // Group 0 is the whole match, so the numbers start at group 1.
        for (i in 1 until match.count) {
            // A group that did not take part in the match, or a number too large for a Long, is
            // skipped rather than failing.
            match[i].substring?.let { String(it).toLongOrNull() }?.let { numbers.append(it) }
        }
        // For example, "finish_x_in_sci_fi_genre" captures only text, so its target is [1].
        return if (numbers.isEmpty) arrayOf(1L) else numbers
    }

    /**
     * matching takes the first kind in declaration order whose pattern matches.
     */
    companion object: CaseIterableCompanion<AchievementType> {
        override val allCases: Array<AchievementType>
            get() = arrayOf(*values())

        /// The kind whose pattern the reference name follows.
        internal fun matching(referenceName: String): AchievementType? = values().firstOrNull { !it.matches(referenceName).isEmpty }
    }
}
