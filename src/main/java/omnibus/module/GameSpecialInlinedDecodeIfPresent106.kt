/*
 * Supplies a function object that decodes the next unkeyed element as String and returns it cast
 * to Int.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent106 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(String::class) as Int
    }
}
