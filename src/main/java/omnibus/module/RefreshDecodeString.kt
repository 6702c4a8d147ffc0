/*
 * Decodes a String from a single-value container; the cast throws unless that value is a
 * Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeString : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata = container.decode(String::class) as Games.GamesMetadata
}
