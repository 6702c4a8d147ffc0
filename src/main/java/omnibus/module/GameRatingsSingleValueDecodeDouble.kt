/*
 * Reads a Double from the single-value container and casts it to GameRatingsDocument; incompatible
 * values throw ClassCastException.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeDouble: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(Double::class) as GameRatingsDocument
    }
}
