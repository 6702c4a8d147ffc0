/*
 * Suspending entry point that returns whatever Games.decoder() produces, unchanged.
 */
package omnibus.module

internal suspend fun refreshData() = Games.decoder()
