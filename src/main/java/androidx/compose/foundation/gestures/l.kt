/*
 * Runs one of four three-argument suspend bodies, picked by a_3 when the instance is built. Kind 0
 * passes an action built from e and the receiver to the block in d. Kind 1 logs a failure and
 * emits a fallback session value. Kind 2 emits the result of a suspend transform. Kind 3 collects
 * one of two flows into the collector. invoke copies the captured values into a new instance, puts
 * the call arguments into c and d, and starts it with invokeSuspend, where b records how far the
 * body has got.
 */
package androidx.compose.foundation.gestures

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Several suspend lambdas merged into one class; [a_3] selects which body runs. */
class l : kotlin.coroutines.jvm.internal.i, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first step, 1 after the first suspending call, and 2 after the
     * emit (kind 2 only); any other value takes the error branch.
     */
    @JvmField
    var b: Int = 0

    /**
     * First call argument, either the receiver or the flow collector. Kinds 1, 2 and 3 set it to
     * null before their final suspending call.
     */
    @JvmField
    var c: Any? = null

    /**
     * Chooses the body: 0, 1 and 2 run their own branches, and any other value runs the kind-3
     * branch.
     */
    @JvmField
    val a_3: Int

    /**
     * For kind 0 this is the captured n1 block. For the other kinds it is the second call
     * argument: a Throwable for kind 1, the transform input for kind 2 and a Boolean for kind 3.
     */
    @JvmField
    var d: Any? = null

    /**
     * Captured value that invoke hands to every copy it builds; its type depends on a_3.
     */
    @JvmField
    val e: Any?

    constructor(n: n1, p1: p, completion: Continuation<Any?>?) : super(3, completion) {
        // Only kind 0 captures two values, so d is already filled before invoke runs.
        a_3 = 0
        d = n
        e = p1
    }

    /**
     * Used for kinds 1 and 2; only e is captured, and d stays null until invoke sets it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        a_3 = kind
        e = captured
    }

    /**
     * Sets a_3 to 3, so the else branches handle this instance.
     */
    constructor(state: org.burnoutcrew.reorderable.l, completion: Continuation<Any?>?) : super(3, completion) {
        a_3 = 3
        e = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The third argument is the caller's continuation; kind 0 ignores p2.
        val completion = p3 as Continuation<Any?>
        return when (a_3) {
            0 -> {
                val receiver = p1 as v
                // invoke never advances this instance; it builds a copy with the same captured
                // values and runs that copy.
                val lambda = l(d as n1, e as p, completion)
                lambda.c = receiver
                lambda.invokeSuspend(Unit)
            }
            1 -> {
                val collector = p1 as kotlinx.coroutines.flow.i
                val lambda = l(e as com.google.firebase.sessions.c1, completion, 1)
                lambda.c = collector
                lambda.d = p2
                lambda.invokeSuspend(Unit)
            }
            2 -> {
                val collector = p1 as kotlinx.coroutines.flow.i
                val lambda = l(e as Function2<*, *, *>, completion, 2)
                lambda.c = collector
                lambda.d = p2
                lambda.invokeSuspend(Unit)
            }
            else -> {
                val collector = p1 as kotlinx.coroutines.flow.i
                val lambda = l(e as org.burnoutcrew.reorderable.l, completion)
                lambda.c = collector
                lambda.d = p2
                lambda.invokeSuspend(Unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (a_3) {
            0 -> {
                val state = b
                // A b other than 0 or 1 means the instance was resumed before a call was started.
                if (state != 0) {
                    if (state != 1) {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The block finished after suspending, so nothing is left but returning Unit.
                    kotlin.a.e(result)
                } else {
                    kotlin.a.e(result)
                    val receiver = c as v
                    val block = d as n1
                    val target = e as p
                    val action = androidx.activity.compose.k(14, target, receiver)
                    // b is set before the call so that a later resume takes the state-1 branch.
                    b = 1
                    if (block.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val state = b
                if (state != 0) {
                    if (state != 1) {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a.e(result)
                } else {
                    kotlin.a.e(result)
                    val collector = c as kotlinx.coroutines.flow.i
                    val error = d as Throwable
                    // The fallback comes from calling a with null on the b field of the captured
                    // object; its a_3 field appears in the log text.
                    val fallback = (e as com.google.firebase.sessions.c1).b.a(null)
                    // The emitted value carries only the fallback, and both of its other slots are
                    // null.
                    val data = com.google.firebase.sessions.j0(fallback, null, null)
                    // If the error has no message, string concatenation prints the text null.
                    Log.d(
                        "FirebaseSessions",
                        "Init session datastore failed with exception message: " + error.message +
                            ". Emit fallback session " + fallback.a_3,
                    )
                    c = null
                    b = 1
                    if (collector.emit(data, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val state = b
                val collector: kotlinx.coroutines.flow.i
                // value starts as the resume result, so a resume in state 1 already holds the
                // transform output without running the transform again.
                var value = result
                if (state != 0) {
                    if (state != 1) {
                        // State 2 means the emit has finished, so only Unit is left to return.
                        if (state == 2) {
                            kotlin.a.e(result)
                            return Unit
                        }
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = c as kotlinx.coroutines.flow.i
                    kotlin.a.e(result)
                } else {
                    kotlin.a.e(result)
                    collector = c as kotlinx.coroutines.flow.i
                    val argument = d
                    val transform = e as Function2<Any?, Any?, Any?>
                    // The collector is written back to c so it is still available if the transform
                    // suspends.
                    c = collector
                    b = 1
                    value = transform.invoke(argument, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths reach this emit with value set to the transform output. For example,
                // if the transform suspends and later resumes with 5, result is 5, value becomes
                // 5, and 5 is emitted here.
                c = null
                b = 2
                if (collector.emit(value, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val state = b
                if (state != 0) {
                    if (state != 1) {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kotlin.a.e(result)
                } else {
                    kotlin.a.e(result)
                    val collector = c as kotlinx.coroutines.flow.i
                    // d holds p2: true selects the flow built from the reorderable state, and
                    // false selects the other flow.
                    val flow: kotlinx.coroutines.flow.h = if (d as Boolean) {
                        androidx.compose.runtime.g.B(
                            kotlin.reflect.jvm.internal.impl.resolve.scopes.s(e as org.burnoutcrew.reorderable.l, 9),
                        )
                    } else {
                        androidx.compose.material3.adaptive.c(null, 4)
                    }
                    // Both slots are cleared before the flow is collected.
                    c = null
                    d = null
                    b = 1
                    // When the collector is a w0, its a field is thrown and no collection happens.
                    if (collector is kotlinx.coroutines.flow.w0) {
                        throw collector.a
                    }
                    val collected = flow.b(collector, this)
                    // Any result of b other than the suspended marker is turned into Unit; only
                    // the marker is passed up.
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
