/*
 * Decodes the container's single value as a String, then casts that result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackStringReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(String::class) as StoriesDocument
    }
}
