/*
 * Fallback reader that decodes Games.GamesMetadata itself from a single-value container and casts
 * the result to that type.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeGamesMetadata : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata = container.decode(Games.GamesMetadata::class) as Games.GamesMetadata
}
