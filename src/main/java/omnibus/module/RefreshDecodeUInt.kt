/*
 * Decodes a UInt from a single-value container; the cast throws unless that value is a
 * Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeUInt : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = container.decode(UInt::class) as Games.GamesMetadata
}
