/*
 * Reads an Int through the container's decode call and casts it to GameRatingsDocument, throwing
 * if the types differ.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

@Suppress("REDUNDANT_PROJECTION")
object GameRatingsLocalDataDecodeInt: Function1<SingleValueDecodingContainer, GameRatingsDocument> {
    override fun invoke(container: SingleValueDecodingContainer): GameRatingsDocument {
        return container.decode(Int::class) as GameRatingsDocument
    }
}
