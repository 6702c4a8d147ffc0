/*
 * Drives a GameEventLog through game starts, choices and one completion, then checks the progress
 * its rules give each achievement. A signed-in GameKitSyncManager then reports that progress, and
 * the test reads back what the game services hold.
 */
package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Test
import skip.game.services.GKAchievement
import skip.game.services.SkipGameServices
import skip.lib.Tuple2
import skip.lib.dictionaryOf

/** Achievement progress comes from the event log's rules and is reported to Play Games once signed in. */
class GameEventLogTest: AppModelTest() {
    @Test
    fun finishingAGameUnlocksTheAchievementsItsRulesName() {
        // Registers the three achievement identifiers the test checks, each paired with a Play
        // Games identifier.
        GKAchievement.registerAchievementIdentifiers(dictionaryOf(Tuple2("finish_1", "play-finish-1"), Tuple2("finish_3", "play-finish-3"), Tuple2("try_3_games", "play-try-3")))
        SkipGameServices.shared.testSignIn()
        val log = GameEventLog(Games())
        val sync = GameKitSyncManager(KeyValueStore(), log)
        // The log and the sync manager refer to each other, so the link is set by hand once both
        // exist.
        log.gamekitSyncManager = sync
        await {
            log.trackGameStart("lantern-keeper")
            log.trackChoiceMade("lantern-keeper")
            log.trackGameCompletion("lantern-keeper")
            log.trackGameStart("velvet-court")
            log.trackChoiceMade("velvet-court")
        }
        // One finished game gives 100 for finish_1 and 33 for finish_3, and two games tried give
        // 67 for try_3_games. All three are compared with zero tolerance.
        assertEquals(100.0, await { log.computeAchievementProgress("finish_1") }, 0.0)
        assertEquals(33.0, await { log.computeAchievementProgress("finish_3") }, 0.0)
        assertEquals(67.0, await { log.computeAchievementProgress("try_3_games") }, 0.0)

        // handleAuthenticated is awaited before loading, so the reports have been sent by the time
        // they are read back.
        await { sync.handleAuthenticated() }
        val reported = await { GKAchievement.loadAchievements() }.map { Tuple2(it.identifier, it.percentComplete) }.toList()
        assertEquals(listOf(Tuple2("finish_1", 100.0), Tuple2("finish_3", 33.0), Tuple2("try_3_games", 67.0)), reported)
    }
}
