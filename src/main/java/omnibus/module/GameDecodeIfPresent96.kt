/*
 * Singleton function object that asks the unkeyed container to decode an Int, returning it as
 * Any?.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

internal object GameDecodeIfPresent96: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Int::class)
    }
}
