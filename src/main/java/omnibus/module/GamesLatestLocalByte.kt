/*
 * Decodes one Byte from a single-value container, casting it to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesLatestLocalByte: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(Byte::class) as Games.GamesMetadata
}
