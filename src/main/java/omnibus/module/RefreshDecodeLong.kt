/*
 * Single-value reader that passes the container to ContainerDecodingHelpers.decodeSingleLong with
 * Long::class, typed as an optional Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeLong : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleLong<Games.GamesMetadata>(kotlin = Long::class, container = container)
}
