/*
 * Decodes a ULong from a single-value container; the cast throws unless that value is a
 * Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeULong : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = container.decode(ULong::class) as Games.GamesMetadata
}
