/*
 * Reads one Byte as GameRatingsDocument; GameRatingsConditionalRefreshDefault1 picks this for its
 * Byte branch, and errors reach that caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault1_3 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(Byte::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
