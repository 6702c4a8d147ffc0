/*
 * Pairs an achievement's current progress, read from the game event log, with a target count taken
 * from nums. The achievement type picks the source: a single-number SQL query, or a progress
 * method on the log that may also receive nums[1] or the reference name.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.Tuple2

internal class ComputeAchievementStatsLambda(private val nums: Array<Long>, private val achievementType: AchievementType, private val log: GameEventLog, private val referenceName: String) {
    suspend fun compute(): Tuple2<Long, Long> = run {
        // nums must hold at least one element, and the in-y-days and unlock_x_in_y_games branches
        // also read a second one.
        val num1 = nums[0]
        var num2 = num1
        val progress: Long = when (achievementType) {
            // COALESCE turns the empty-table NULL sum into 0.
            AchievementType.make_x_choices -> log.selectSingleNum("select COALESCE(sum(num_choices), 0) from choices_made")
            AchievementType.streak_x -> log.progressStreakX()
            AchievementType.finish_x -> log.selectSingleNum("SELECT COUNT(DISTINCT game_id) from game_sessions where completed_at IS NOT NULL")
            AchievementType.finish_x_times -> log.progressFinishXTimes()
            AchievementType.try_x_games -> log.selectSingleNum("select count(distinct game_id) from choices_made")
            AchievementType.unlock_x -> log.selectSingleNum("SELECT count(*) FROM game_achievements WHERE unlocked_at IS NOT NULL")
            AchievementType.unlock_x_max_point -> log.selectSingleNum("SELECT count(*) FROM game_achievements WHERE unlocked_at IS NOT NULL AND points = 100")
            AchievementType.unlock_all_in_x_games -> log.progressUnlockAllInXGames()
            AchievementType.try_x_games_in_y_days -> {
                log.progressTryXGamesInYDays(nums[1])
            }
            AchievementType.finish_x_in_y_days -> {
                log.progressFinishXInYDays(nums[1])
            }
            AchievementType.finish_x_in_y_genre -> log.progressFinishXInYGenre(achievementType, referenceName)
            AchievementType.unlock_x_in_y_games -> {
                // Example: for nums = [3, 5], progress comes from progressUnlockXInYGames(3) and
                // the target is 5; every other type returns nums[0] as the target.
                num2 = nums[1]
                log.progressUnlockXInYGames(num1)
            }
        }
        Tuple2(progress, num2)
    }
}
