/*
 * Decodes one Int from a single-value container, casting it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesRefreshDecodeInt: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(Int::class) as Games.GamesMetadata
}
