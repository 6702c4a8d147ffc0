/*
 * Turns raw Data into a LastModifiedShape by decoding it as one JSON value, and returns null on
 * any failure. Invoke builds a decoder from the held JSONDecoder and compares a target class with
 * the scalar classes to pick a single-value decoding object. It applies that object to the
 * decoder's single-value container and casts the result.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.SingleValueDecodingContainer

/**
 * Keeps one JSONDecoder for all calls and, as a function type, can be passed wherever a
 * Data-to-LastModifiedShape mapping is taken.
 */
internal class StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1(private val jsonDecoder: JSONDecoder): (Data) -> LastModifiedShape? {
    override fun invoke(it: Data): LastModifiedShape? =
        try {
        val decoder = jsonDecoder.decoder(it)
        // The target class is fixed, so the when below lands on the same branch every call.
        val type: KClass<*> = StoriesDocument::class
        // Picks the single-value decoding that matches the target type
        val decode: (SingleValueDecodingContainer) -> Any? = when (type) {
            // Each scalar class has its own decoding object; a class matching none of them falls
            // to the last branch.
            Boolean::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_1
            String::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_2
            Byte::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_3
            Short::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_4
            Int::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_5
            Long::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_6
            Float::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_7
            Double::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_8
            UByte::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_9
            UShort::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_10
            UInt::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_11
            ULong::class -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_12
            else -> StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault1_13
        }
        (decode(decoder.singleValueContainer()) as LastModifiedShape)
    } catch (error: Throwable) {
        // Any Throwable, whether from building the decoder, decoding or the final cast, is
        // swallowed and becomes null.
        null
    }
}
