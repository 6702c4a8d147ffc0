/*
 * Reads one Byte from a single-value container and casts it to GameRatingsDocument, throwing
 * ClassCastException when the cast fails.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsLocalDataDecodeByte: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(Byte::class) as GameRatingsDocument
    }
}
