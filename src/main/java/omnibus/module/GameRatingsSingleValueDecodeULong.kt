/*
 * Reads a ULong from the container, converts it with toULong, then casts it to
 * GameRatingsDocument; errors propagate.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeULong: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(ULong::class).toULong() as GameRatingsDocument
    }
}
