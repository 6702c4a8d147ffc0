/*
 * Unkeyed reader that passes the container to ContainerDecodingHelpers.decodeUnkeyedDouble with
 * Double::class, returned as an optional Game.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

internal object SpecialDecodeUnkeyedDouble : (UnkeyedDecodingContainer) -> Game? {
    override fun invoke(container: UnkeyedDecodingContainer): Game? = ContainerDecodingHelpers.decodeUnkeyedDouble<Game>(kotlin = Double::class, container = container)
}
