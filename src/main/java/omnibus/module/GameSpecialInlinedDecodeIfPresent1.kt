package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent1 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the JVM primitive boolean class, not the boxed java.lang.Boolean class; the
        // result must be a String.
        val primitiveType = java.lang.Boolean.TYPE
        return com.google.android.gms.internal.play_billing.f2.h(kotlin.jvm.internal.e0.a, primitiveType,
                container) as String
    }
}
