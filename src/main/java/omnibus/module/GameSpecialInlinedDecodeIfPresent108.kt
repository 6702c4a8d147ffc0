package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent108 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the JVM primitive short class; any result that is not an Int makes the cast
        // throw.
        val primitiveType = java.lang.Short.TYPE
        return com.google.android.gms.internal.play_billing.f2.l(kotlin.jvm.internal.e0.a, primitiveType,
                container) as Int
    }
}
