/*
 * Reads the next unkeyed value as a Double and returns it cast to String.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent151: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Double::class) as String
    }
}
