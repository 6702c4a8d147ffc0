/*
 * Decodes the container directly as GameRatingsDocument through that type's own decoding, then
 * casts again; decoding errors reach the caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GameRatingsConditionalRefreshDefault2_13 : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        val value = container.decode(GameRatingsDocument::class)
        @Suppress("UNCHECKED_CAST")
        return value as GameRatingsDocument
    }
}
