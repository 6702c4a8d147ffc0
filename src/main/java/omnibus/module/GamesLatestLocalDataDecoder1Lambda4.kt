/*
 * Reads the container's single value as a Short and casts it to Games.GamesMetadata; a failed read
 * or cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GamesLatestLocalDataDecoder1Lambda4: (SingleValueDecodingContainer) -> Games.GamesMetadata {

    override operator fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata {
        return container.decode(
            type = Short::class
        ) as Games.GamesMetadata
    }
}
