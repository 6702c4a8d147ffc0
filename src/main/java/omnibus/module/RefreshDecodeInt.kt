/*
 * Single-value reader that passes the container to ContainerDecodingHelpers.decodeSingleInteger
 * with Int::class, typed as an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeInt : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleInteger<Games.GamesMetadata>(kotlin = Int::class, container = container)
}
