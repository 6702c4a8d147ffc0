/*
 * Reads one Long from the single-value container and casts it to GameRatingsDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

public val RefreshValueLongDecoder: (SingleValueDecodingContainer) -> GameRatingsDocument = decoder@{ container: SingleValueDecodingContainer ->
    return@decoder container.decode(Long::class) as GameRatingsDocument
}
