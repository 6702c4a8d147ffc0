/*
 * Decodes a Games.GamesMetadata straight from a single-value container and returns it as Any?.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesLatestLocalMetadata: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(Games.GamesMetadata::class) as Games.GamesMetadata
}
