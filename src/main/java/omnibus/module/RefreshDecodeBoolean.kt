/*
 * Single-value reader that hands the container to ContainerDecodingHelpers.decodeSingleBoolean
 * with Boolean::class and returns the result as Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDecodeBoolean : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = ContainerDecodingHelpers.decodeSingleBoolean<Games.GamesMetadata>(kotlin = Boolean::class, container = container)
}
