/*
 * Reads the container's single value as a Boolean and casts it to Games.GamesMetadata; a failed
 * read or cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GamesLatestLocalDataDecoder2Lambda1: (SingleValueDecodingContainer) -> Games.GamesMetadata {

    override operator fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata {
        return container.decode(
            type = Boolean::class
        ) as Games.GamesMetadata
    }
}
