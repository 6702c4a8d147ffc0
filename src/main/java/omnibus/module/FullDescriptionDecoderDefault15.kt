/*
 * Decodes the container's single value directly as FullDescriptionDocument and casts it; any
 * decode or cast failure throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderDefault15 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(FullDescriptionDocument::class) as FullDescriptionDocument
    }
}
