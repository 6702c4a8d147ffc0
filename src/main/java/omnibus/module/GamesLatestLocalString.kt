/*
 * Decodes one String from a single-value container and casts it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesLatestLocalString: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = (container.decode(String::class)) as Games.GamesMetadata
}
