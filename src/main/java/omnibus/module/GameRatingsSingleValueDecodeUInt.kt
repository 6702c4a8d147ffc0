/*
 * Decodes a UInt, applies toUInt to the result, and casts it to GameRatingsDocument, throwing if
 * incompatible.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeUInt: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(UInt::class).toUInt() as GameRatingsDocument
    }
}
