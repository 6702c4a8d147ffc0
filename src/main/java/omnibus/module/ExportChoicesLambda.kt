/*
 * Hands back the log's db value unchanged.
 */
package omnibus.module

internal class ExportChoicesLambda(private val log: GameEventLog) {
    suspend fun compute()
        = log.db
}
