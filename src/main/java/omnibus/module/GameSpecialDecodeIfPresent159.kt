/*
 * Reads the next unkeyed value as a Byte and returns it cast to String.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent159: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Byte::class) as String
    }
}
