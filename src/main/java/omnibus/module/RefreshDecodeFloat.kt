/*
 * Single-value reader that passes the container to ContainerDecodingHelpers.decodeSingleFloat with
 * Float::class, typed as an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeFloat : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleFloat<Games.GamesMetadata>(kotlin = Float::class, container = container)
}
