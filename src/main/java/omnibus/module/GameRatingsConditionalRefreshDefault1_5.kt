/*
 * Reads one Int as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for its
 * Int branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_5 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(Int::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
