/*
 * Decodes a String from the unkeyed container and returns it through an explicit String cast.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent13: (UnkeyedDecodingContainer) -> Any? {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? = container.decode(
            String::class
        ) as String
}
