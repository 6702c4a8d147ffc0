/*
 * Reads one Boolean from the single-value container and casts it to GameRatingsDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

public val LatestLocalBooleanDecoder: (SingleValueDecodingContainer) -> GameRatingsDocument = decoder@{ container: SingleValueDecodingContainer ->
    return@decoder container.decode(Boolean::class) as GameRatingsDocument
}
