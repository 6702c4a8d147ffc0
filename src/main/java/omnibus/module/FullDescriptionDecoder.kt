/*
 * Turns raw Data into a LastModifiedShape. It runs the held JSONDecoder over the data, opens one
 * single-value container, and hands it to a branch object chosen by the KClass of
 * FullDescriptionDocument. Each branch decodes either one primitive type or the document type,
 * then casts the result. Any failure along the way yields null rather than an exception.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.TopLevelDecoder

/**
 * Being a function type, an instance can be passed anywhere a (Data) -> LastModifiedShape? is
 * expected.
 */
class FullDescriptionDecoder : (Data) -> LastModifiedShape? {
    private val decoder: JSONDecoder
    constructor(decoder: JSONDecoder) {
        this.decoder = decoder
    }
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            val valueDecoder = (decoder as TopLevelDecoder<Data>).decoder(data)
            val container = valueDecoder.singleValueContainer()
            // Pick the decoding branch that matches the document type
            val documentClass: KClass<*> = FullDescriptionDocument::class
            // The subject is fixed, so the branch that runs depends only on what
            // FullDescriptionDocument resolves to, and any class not listed goes to Branch13.
            val value: Any? = when (documentClass) {
                Boolean::class -> FullDescriptionDecoderBranch1.invoke(container)
                String::class -> FullDescriptionDecoderBranch2.invoke(container)
                Byte::class -> FullDescriptionDecoderBranch3.invoke(container)
                Short::class -> FullDescriptionDecoderBranch4.invoke(container)
                Int::class -> FullDescriptionDecoderBranch5.invoke(container)
                Long::class -> FullDescriptionDecoderBranch6.invoke(container)
                Float::class -> FullDescriptionDecoderBranch7.invoke(container)
                Double::class -> FullDescriptionDecoderBranch8.invoke(container)
                UByte::class -> FullDescriptionDecoderBranch9.invoke(container)
                UShort::class -> FullDescriptionDecoderBranch10.invoke(container)
                UInt::class -> FullDescriptionDecoderBranch11.invoke(container)
                ULong::class -> FullDescriptionDecoderBranch12.invoke(container)
                else -> FullDescriptionDecoderBranch13.invoke(container)
            }
            return value as LastModifiedShape
        } catch (e: Throwable) {
            return null
        }
    }
}
