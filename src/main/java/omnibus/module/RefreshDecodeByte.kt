/*
 * Single-value reader that passes the container to ContainerDecodingHelpers.decodeSingleByte with
 * Byte::class, typed as an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeByte : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleByte<Games.GamesMetadata>(kotlin = Byte::class, container = container)
}
