/*
 * Reads one Short from the single-value container and casts it to GameRatingsDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

public val RefreshValueShortDecoder: (SingleValueDecodingContainer) -> GameRatingsDocument = decoder@{ container: SingleValueDecodingContainer ->
    return@decoder container.decode(Short::class) as GameRatingsDocument
}
