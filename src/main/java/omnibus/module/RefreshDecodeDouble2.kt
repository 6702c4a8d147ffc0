/*
 * RefreshDefaultDecodeDouble has the same body as RefreshDecodeDouble: it calls decodeSingleDouble
 * with Double::class and returns an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDefaultDecodeDouble : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleDouble<Games.GamesMetadata>(kotlin = Double::class, container = container)
}
