/*
 * Defines an error type with a single case, AlreadyInProgressCase, whose localized description
 * reads "Sync is already in progress."
 */
package omnibus.module

import skip.foundation.LocalizedError

internal sealed class GameKitSyncCollision: kotlin.Exception(), skip.lib.Error, LocalizedError {
    override val errorDescription: String?
        get() {
            when (this) {
                is AlreadyInProgressCase -> return "Sync is already in progress."
            }
        }

    class AlreadyInProgressCase: GameKitSyncCollision() {
        /**
         * All instances compare equal and share one fixed hash, so any two of them match.
         */
        override fun equals(other: Any?): Boolean = other is AlreadyInProgressCase
        override fun hashCode(): Int = 1303115546
    }

    companion object {
        /**
         * Each access creates a new instance.
         */
        val alreadyInProgress: GameKitSyncCollision
            get() = AlreadyInProgressCase()
    }
}
