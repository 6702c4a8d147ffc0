/*
 * Decodes a LastModifiedView.LastModifiedContent directly from a single-value container;
 * LastModifiedDataDecoder picks it for any non-primitive type.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object DecodeObjectContent : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(LastModifiedView.LastModifiedContent::class) as LastModifiedView.LastModifiedContent
    }
}
