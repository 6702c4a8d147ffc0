/*
 * RefreshDefaultDecodeUShort matches RefreshDecodeUShort: it decodes a UShort, then casts it to
 * Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDefaultDecodeUShort : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = container.decode(UShort::class) as Games.GamesMetadata
}
