/*
 * Runs the achievement-unlock computation only when game services are authenticated, and only one
 * run at a time; a call made during a run just sets needsRecompute.
 */
package omnibus.module

internal class ComputeAchievementsToUnlockLambda(private val log: GameEventLog) {
    suspend fun compute() {
        var deferaction: (() -> Unit)? = null
        try {
            if (!skipGameServicesIsAuthenticated()) {
                return
            }
            if (log.isComputing) {
                // A computation is already running; ask it to run again when done
                log.needsRecompute = true
                return
            }
            log.isComputing = true
            // Set only after claiming isComputing, so early returns never clear another run's
            // flag; the finally block clears it even if the computation throws.
            deferaction = { log.isComputing = false }
            log._computeAchievementsToUnlock()
            if (log.needsRecompute) {
                log.needsRecompute = false
                log.computeAchievementsToUnlock()
            }
        } finally {
            deferaction?.invoke()
        }
    }
}
