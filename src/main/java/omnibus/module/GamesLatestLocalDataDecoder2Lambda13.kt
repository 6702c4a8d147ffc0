/*
 * Decodes the container's single value as Games.GamesMetadata itself, leaving the reading to that
 * type's own decoding, then casts the result to it.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object GamesLatestLocalDataDecoder2Lambda13: (SingleValueDecodingContainer) -> Games.GamesMetadata {

    override operator fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata {
        return container.decode(
            type = Games.GamesMetadata::class,
        ) as Games.GamesMetadata
    }
}
