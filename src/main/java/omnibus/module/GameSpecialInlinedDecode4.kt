package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode4 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the JVM primitive short class, not the boxed java.lang.Short class, to the decode
        // call.
        val primitiveType = java.lang.Short.TYPE
        return com.google.android.gms.internal.play_billing.f2.l(kotlin.jvm.internal.e0.a, primitiveType,
                container) as String
    }
}
