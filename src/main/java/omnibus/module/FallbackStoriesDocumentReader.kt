/*
 * Decodes the single value with the container's generic decode for StoriesDocument, casting the
 * result to that type.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackStoriesDocumentReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(StoriesDocument::class) as StoriesDocument
    }
}
