/*
 * Decodes one Boolean from a single-value container and casts the result to Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

private object GamesLatestLocalBoolean: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(Boolean::class) as Games.GamesMetadata
}
