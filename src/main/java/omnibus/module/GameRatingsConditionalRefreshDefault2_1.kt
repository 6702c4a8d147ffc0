/*
 * Reads one Boolean from a single-value container and returns it as GameRatingsDocument; decoding
 * or cast errors reach the caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault2_1 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(Boolean::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
