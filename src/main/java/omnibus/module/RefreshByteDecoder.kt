/*
 * Reads one Byte from the single-value container and casts it to GameRatingsDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

public val RefreshByteDecoder: (SingleValueDecodingContainer) -> GameRatingsDocument = decoder@{ container: SingleValueDecodingContainer ->
    return@decoder container.decode(Byte::class) as GameRatingsDocument
}
