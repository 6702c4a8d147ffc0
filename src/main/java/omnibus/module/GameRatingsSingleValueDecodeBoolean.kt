/*
 * Reads a Boolean from the single-value container and casts it to GameRatingsDocument; a
 * mismatched type throws ClassCastException.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeBoolean: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(Boolean::class) as GameRatingsDocument
    }
}
