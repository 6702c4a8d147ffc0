/*
 * Decodes the container's single value as a String and casts it to StoriesDocument, throwing if
 * either step fails.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart2 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode<String>(String::class) as StoriesDocument
    }
}
