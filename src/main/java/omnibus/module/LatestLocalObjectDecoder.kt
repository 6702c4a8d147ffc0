/*
 * Decodes a GameRatingsDocument straight from the single-value container, then casts the result
 * back to GameRatingsDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

public val LatestLocalObjectDecoder: (SingleValueDecodingContainer) -> GameRatingsDocument = decoder@{ container: SingleValueDecodingContainer ->
    val latest = container.decode(GameRatingsDocument::class)
    return@decoder latest as GameRatingsDocument
}
