/*
 * Decodes one Long from a single-value container and casts it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesRefreshDecodeLong: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(Long::class) as Games.GamesMetadata
}
