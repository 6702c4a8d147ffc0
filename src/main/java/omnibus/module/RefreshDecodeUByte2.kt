/*
 * RefreshDefaultDecodeUByte matches RefreshDecodeUByte: it decodes a UByte, then casts it to
 * Games.GamesMetadata.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object RefreshDefaultDecodeUByte : (SingleValueDecodingContainer) -> Games.GamesMetadata? {
    override fun invoke(container: SingleValueDecodingContainer): Games.GamesMetadata? = container.decode(UByte::class) as Games.GamesMetadata
}
