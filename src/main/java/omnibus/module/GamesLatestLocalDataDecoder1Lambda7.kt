/*
 * Reads the container's single value as a Float and casts it to Games.GamesMetadata; a failed read
 * or cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GamesLatestLocalDataDecoder1Lambda7: (SingleValueDecodingContainer) -> Games.GamesMetadata {

    override operator fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata {
        return container.decode(
            type = Float::class
        ) as Games.GamesMetadata
    }
}
