/*
 * Unkeyed reader that passes the container to ContainerDecodingHelpers.decodeUnkeyedFloat with
 * Float::class, returned as an optional Game.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

internal object SpecialDecodeUnkeyedFloat : (UnkeyedDecodingContainer) -> Game? {
    override fun invoke(container: UnkeyedDecodingContainer): Game? = ContainerDecodingHelpers.decodeUnkeyedFloat<Game>(kotlin = Float::class, container = container)
}
