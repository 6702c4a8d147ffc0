/*
 * Decodes a UShort from a single-value container; the cast throws unless that value is a
 * Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeUShort : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = container.decode(UShort::class) as Games.GamesMetadata
}
