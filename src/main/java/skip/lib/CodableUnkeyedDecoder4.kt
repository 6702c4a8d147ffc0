/*
 * Never yields a short: invoke passes a new ReflectionFactory, the primitive short class and the
 * container to failUnkeyedShort, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder4: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), java.lang.Short.TYPE, container)
        throw NullPointerException()
    }
}
