/*
 * Reads one Short through ContainerDecodingHelpers, passing its Kotlin and Java class forms, then
 * casts to StoriesDocument and throws on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_4: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (ContainerDecodingHelpers.decodeSingleShort(Short::class, java.lang.Short.TYPE, it) as StoriesDocument)
}
