/*
 * Single-value reader that passes the container to ContainerDecodingHelpers.decodeSingleDouble
 * with Double::class and returns an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeDouble : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleDouble<Games.GamesMetadata>(kotlin = Double::class, container = container)
}
