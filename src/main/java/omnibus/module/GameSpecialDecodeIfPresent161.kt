/*
 * Reads the next unkeyed value as an Int and returns it cast to String.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent161: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Int::class) as String
    }
}
