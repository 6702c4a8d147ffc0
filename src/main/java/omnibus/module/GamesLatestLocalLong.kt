/*
 * Decodes one ULong from a single-value container and casts it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesLatestLocalLong: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = (container.decode(ULong::class)) as Games.GamesMetadata
}
