/*
 * Reads one String from the single-value container and casts it to GameRatingsDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

public val RefreshStringDecoder: (SingleValueDecodingContainer) -> GameRatingsDocument = decoder@{ container: SingleValueDecodingContainer ->
    return@decoder container.decode(String::class) as GameRatingsDocument
}
