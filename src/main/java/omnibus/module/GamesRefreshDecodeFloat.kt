/*
 * Decodes one Float from a single-value container and casts it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesRefreshDecodeFloat: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(Float::class) as Games.GamesMetadata
}
