/*
 * Decodes a UByte from an unkeyed container and casts it to Game.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

internal object SpecialDecodeUByte : (UnkeyedDecodingContainer) -> Game? {
    override fun invoke(container: UnkeyedDecodingContainer): Game? = container.decode(UByte::class) as Game
}
