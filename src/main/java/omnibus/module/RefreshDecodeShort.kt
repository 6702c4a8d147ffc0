/*
 * Single-value reader that passes the container to ContainerDecodingHelpers.decodeSingleShort with
 * Short::class, typed as an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeShort : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleShort<Games.GamesMetadata>(kotlin = Short::class, container = container)
}
