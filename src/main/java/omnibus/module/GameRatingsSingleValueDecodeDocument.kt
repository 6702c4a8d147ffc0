/*
 * Decodes GameRatingsDocument itself, not a primitive, by passing its class to the container, then
 * casts the returned value.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsSingleValueDecodeDocument: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(GameRatingsDocument::class) as GameRatingsDocument
    }
}
