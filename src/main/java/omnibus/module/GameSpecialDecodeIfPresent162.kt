/*
 * Reads the next unkeyed value as a Long and returns it cast to String.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent162: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Long::class) as String
    }
}
