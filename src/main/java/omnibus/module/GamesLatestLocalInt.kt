/*
 * Decodes one UInt from a single-value container and casts it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesLatestLocalInt: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = (container.decode(UInt::class)) as Games.GamesMetadata
}
