/*
 * Reads one UByte as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for its
 * UByte branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_9 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(UByte::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
