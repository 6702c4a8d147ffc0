/*
 * Reads one Double as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for
 * its Double branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_8 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(Double::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
