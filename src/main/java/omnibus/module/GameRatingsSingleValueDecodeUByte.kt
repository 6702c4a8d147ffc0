/*
 * Decodes a UByte, normalizes it with toUByte, then casts it to GameRatingsDocument; any failure
 * propagates to the caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeUByte: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(UByte::class).toUByte() as GameRatingsDocument
    }
}
