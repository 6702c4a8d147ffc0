/*
 * Reads a String from the container and casts it to GameRatingsDocument; a failed cast throws
 * ClassCastException.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeString: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(String::class) as GameRatingsDocument
    }
}
