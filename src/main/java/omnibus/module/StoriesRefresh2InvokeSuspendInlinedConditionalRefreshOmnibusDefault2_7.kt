/*
 * Reads one Float through ContainerDecodingHelpers, passing its Kotlin and Java class forms, then
 * casts to StoriesDocument and throws on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_7: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (ContainerDecodingHelpers.decodeSingleFloat(Float::class, java.lang.Float.TYPE, it) as StoriesDocument)
}
