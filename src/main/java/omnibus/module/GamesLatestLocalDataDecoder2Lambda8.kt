/*
 * Reads the container's single value as a Double and casts it to Games.GamesMetadata; a failed
 * read or cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GamesLatestLocalDataDecoder2Lambda8: (SingleValueDecodingContainer) -> Games.GamesMetadata {

    override operator fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata {
        return container.decode(
            type = Double::class
        ) as Games.GamesMetadata
    }
}
