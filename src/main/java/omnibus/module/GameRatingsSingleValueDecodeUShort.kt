/*
 * Decodes a UShort, converts the result with toUShort, and returns it cast to GameRatingsDocument,
 * throwing on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeUShort: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(UShort::class).toUShort() as GameRatingsDocument
    }
}
