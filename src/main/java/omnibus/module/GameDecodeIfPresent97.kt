/*
 * Singleton function object that asks the unkeyed container to decode a Long, returning it as
 * Any?.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

internal object GameDecodeIfPresent97: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Long::class)
    }
}
