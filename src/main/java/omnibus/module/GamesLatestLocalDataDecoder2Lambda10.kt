/*
 * Reads the container's single value as a UShort and casts it to Games.GamesMetadata; a failed
 * read or cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GamesLatestLocalDataDecoder2Lambda10: (SingleValueDecodingContainer) -> Games.GamesMetadata {

    override operator fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata {
        return container.decode(
            type = UShort::class
        ) as Games.GamesMetadata
    }
}
