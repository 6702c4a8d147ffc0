/*
 * Runs one of twenty-five suspend bodies inside a single SuspendLambda of arity two, matching the
 * Function2 it implements. A caller uses invoke, which calls create to build a fresh instance with
 * the same caseIndex and captured object, then starts it with a successful Unit result. Most
 * bodies are small step machines: they store the next step in resumeLabel, make one suspending
 * call, and pass COROUTINE_SUSPENDED upward if that call suspends, so a later resumption re-enters
 * invokeSuspend at that step. captured is the object a body works on, except in case 5, where
 * create stores the invocation's first argument there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.animation.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.w9
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.channels.BufferOverflow

// Several suspend lambdas merged into one class; caseIndex selects which body runs.
class c1 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once in a constructor and read by create, invoke and invokeSuspend; any value above 23
     * falls to the else branches, which treat captured as org.burnoutcrew.reorderable.l.
     */
    val caseIndex: Int
    /**
     * Cast in each case to the type create passed in, so a mismatched object fails with a
     * ClassCastException at that cast; case 5 also writes it back while looping.
     */
    var captured: Any? = null

    // State machine label; for case 6 it holds the captured index instead.
    var resumeLabel: Int = 0

    /**
     * create uses this form for every case except 5 and 6; passing 2 to super gives the lambda the
     * two parameters Function2 needs.
     */
    constructor(captured: Any?, cont: Continuation<*>?, caseIndex: Int) : super(2, cont as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Puts the index into resumeLabel, so case 6 cannot use that field for suspension steps and
     * its body must finish in one pass.
     */
    constructor(state: androidx.compose.foundation.lazy.grid.g0, index: Int, cont: Continuation<*>?) : super(2, cont as Continuation<Any?>?) {
        this.caseIndex = 6
        this.captured = state
        this.resumeLabel = index
    }

    /**
     * Leaves captured null; create sets it right after construction from the first invocation
     * argument, which case 5 then reads as a kotlinx.coroutines.y scope.
     */
    constructor(arity: Int, cont: Continuation<*>?) : super(arity, cont as Continuation<Any?>?) {
        this.caseIndex = 5
    }

    /**
     * Builds the instance that really runs and leaves this one unchanged, so each invocation
     * starts at resumeLabel 0 and runs do not share step progress; case 6 is the exception,
     * copying its index instead. The value argument is ignored in every case except 5.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> c1(captured as h1, completion, 0)
            1 -> c1(captured as androidx.compose.foundation.k0, completion, 1)
            2 -> c1(captured as androidx.compose.foundation.r0, completion, 2)
            3 -> c1(captured as androidx.compose.foundation.l1, completion, 3)
            4 -> c1(captured as androidx.compose.foundation.gestures.s2, completion, 4)
            // Only case 5 uses the first invocation argument; arity 2 is passed explicitly to the
            // constructor that takes no caseIndex.
            5 -> {
                val action = c1(2, completion)
                action.captured = value
                action
            }
            // Passes resumeLabel along as the index, so every run of a case 6 lambda uses the same
            // index.
            6 -> c1(captured as androidx.compose.foundation.lazy.grid.g0, resumeLabel, completion)
            7 -> c1(captured as com.google.android.gms.internal.appset.e, completion, 7)
            8 -> c1(captured as androidx.compose.foundation.text.input.internal.m, completion, 8)
            9 -> c1(captured as androidx.compose.foundation.text.y0, completion, 9)
            10 -> c1(captured as Function1<*, *>, completion, 10)
            11 -> c1(captured as androidx.compose.material3.l0, completion, 11)
            12 -> c1(captured as androidx.compose.ui.focus.x?, completion, 12)
            13 -> c1(captured as w9, completion, 13)
            14 -> c1(captured as androidx.compose.foundation.text.selection.u0, completion, 14)
            15 -> c1(captured as androidx.compose.ui.input.pointer.m0, completion, 15)
            16 -> c1(captured as androidx.compose.ui.text.font.d, completion, 16)
            17 -> c1(captured as androidx.privacysandbox.ads.adservices.java.measurement.a, completion, 17)
            18 -> c1(captured as androidx.room.f, completion, 18)
            19 -> c1(captured as androidx.room.g0, completion, 19)
            20 -> c1(captured as kotlinx.coroutines.p, completion, 20)
            21 -> c1(captured as ConstraintTrackingWorker, completion, 21)
            22 -> c1(captured as com.google.firebase.datastorage.b, completion, 22)
            23 -> c1(captured as kotlinx.coroutines.flow.t, completion, 23)
            else -> c1(captured as org.burnoutcrew.reorderable.l, completion, 24)
        } as Continuation<Unit>
    }

    public override fun invoke(value: Any?, cont: Any?): Any? {
        // The cont argument becomes the new instance's completion, so if the body suspends, its
        // final value goes to that continuation rather than back through this return.
        val result = (create(value, cont as Continuation<*>) as c1).invokeSuspend(Result.success(Unit))
        return when (caseIndex) {
            // Case 3 never completes normally.
            3 -> COROUTINE_SUSPENDED
            // For case 6 the body's own return value is discarded and Unit is reported.
            6 -> Unit
            else -> result
        }
    }

    /**
     * Re-entered on each resumption with the outcome of the last suspended call. Each step branch
     * calls throwOnFailure first, so an exception from that call leaves the body at once. A
     * resumeLabel with no branch passes the 'resume before invoke' message to okhttp3.d0.v and
     * returns null.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Held once so every check below compares identity against the same suspension marker.
        val suspended = COROUTINE_SUSPENDED

        when (caseIndex) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val target: h1 = captured as h1
                        // The label is set before the call so that, if h1.D0 suspends, resumption
                        // lands in branch 1, which only rethrows a failure and then returns Unit.
                        resumeLabel = 1
                        if (h1.D0(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                val node = captured as androidx.compose.foundation.k0
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Three new b0 instances are made for each run and passed with node into
                        // the j0 collector, so each run's collector gets its own objects rather
                        // than sharing them.
                        val firstRef = kotlin.jvm.internal.b0()
                        val secondRef = kotlin.jvm.internal.b0()
                        val thirdRef = kotlin.jvm.internal.b0()
                        val interactions = node.a.a()
                        val collector = androidx.compose.foundation.j0(firstRef, secondRef, thirdRef, node, 0)
                        resumeLabel = 1
                        // The body finishes only when interactions.b returns; Unit is returned
                        // whatever that call yields.
                        if (interactions.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val node = captured as androidx.compose.foundation.r0
                        resumeLabel = 1
                        // kotlin.math.b.f receives node, null and this; its result is dropped
                        // unless it is the suspension marker.
                        if (kotlin.math.b.f(node, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val node = captured as androidx.compose.foundation.l1
                // Set only when resuming at label 1, where the H call on node.k has already
                // finished, so the call before the loop must not run again.
                var skipReceive = false
                when (resumeLabel) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        skipReceive = true
                    }
                    // Label 2 resumes after the wait inside the loop; the y1.d() call that follows
                    // that wait in the loop runs here instead, then control goes on to the H call
                    // and the loop.
                    2 -> {
                        result.throwOnFailure()
                        val target = node.f
                        if (target != null) {
                            (target as androidx.compose.foundation.y1).d()
                        }
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Runs on a fresh start and after a label 2 resumption; when node.k is null the
                // call is skipped and the loop starts directly.
                if (!skipReceive) {
                    val channel = node.k
                    if (channel != null) {
                        resumeLabel = 1
                        if (kotlinx.coroutines.channels.e.H(channel, this) === suspended) {
                            return suspended
                        }
                    }
                }

                // Each pass waits on g.s(context).d(...) and then calls y1.d(), but only while
                // node.f is non-null, and afterwards calls H on node.k if that is non-null. The
                // loop ends only through suspension.
                while (true) {
                    if (node.f != null) {
                        val frameCallback = androidx.activity.p0(23)
                        resumeLabel = 2
                        // Label 2 is set first so a suspended wait resumes in the branch that
                        // makes the pending d() call.
                        if (androidx.compose.runtime.g.s(context)
                                .d(androidx.compose.runtime.t0(frameCallback, 0), this) === suspended
                        ) {
                            // break leads straight to returning the suspension marker; the loop
                            // restarts from invokeSuspend when the wait completes.
                            break
                        }
                        val target = node.f
                        if (target != null) {
                            (target as androidx.compose.foundation.y1).d()
                        }
                    }
                    val channel = node.k
                    if (channel != null) {
                        resumeLabel = 1
                        if (kotlinx.coroutines.channels.e.H(channel, this) === suspended) {
                            // A suspension here resumes at label 1, which skips the call before
                            // the loop and re-enters the loop at its top.
                            break
                        }
                    }
                }
                return suspended
            }
            4 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (captured as androidx.compose.foundation.gestures.s2).g
                        resumeLabel = 1
                        // The value from a0.i becomes the lambda's result rather than Unit; if the
                        // call suspends, branch 1 takes that same value from result.
                        value = kotlinx.coroutines.a0.i(androidx.activity.compose.d(channel, null, 7), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // throwOnFailure has already rethrown any failure, so getOrThrow here only
                        // unwraps the success value.
                        value = result.getOrThrow()
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return value
            }
            5 -> {
                val scope: kotlinx.coroutines.y
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        scope = captured as kotlinx.coroutines.y
                    }
                    1 -> {
                        scope = captured as kotlinx.coroutines.y
                        result.throwOnFailure()
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // The condition is a0.t applied to scope.q() and is checked again after every
                // resumption. One wait runs per pass, and Unit is returned as soon as the check is
                // false, which can happen on the first check.
                while (kotlinx.coroutines.a0.t(scope.q())) {
                    val frameCallback = androidx.activity.p0(23)
                    captured = scope
                    resumeLabel = 1
                    // Label 1 resumes after this wait; that branch rereads scope and re-enters the
                    // loop check.
                    if (androidx.compose.runtime.g.s(context).d(frameCallback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                // No label check happens because resumeLabel holds the index here; state.m
                // receives that index and 0, and the body returns Unit without suspending.
                result.throwOnFailure()
                val state = captured as androidx.compose.foundation.lazy.grid.g0
                state.m(resumeLabel, 0)
                return Unit
            }
            7 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Only field c of the captured object is used, cast to n.
                        val animatable = (captured as com.google.android.gms.internal.appset.e).c as n
                        val initialValue: Float = 0.0f
                        // The spec is rebuilt from fixed arguments on every run rather than kept
                        // between runs.
                        val spec: k1 = e.y(0.0f, 400.0f, 0.5f, 1)
                        resumeLabel = 1
                        // e.j receives the animatable, initialValue, spec, true, null, this and 8;
                        // only a suspension result is acted on, and a later resumption returns
                        // Unit.
                        if (e.j(animatable, initialValue, spec, true, null, this, 8) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val node = captured as androidx.compose.foundation.text.input.internal.m
                        resumeLabel = 1
                        // A new l built from node, null and 0 is handed to a0.i; Unit is returned
                        // once that call completes, directly or after a resumption.
                        if (kotlinx.coroutines.a0.i(
                                androidx.compose.foundation.text.input.internal.l(node, null, 0),
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val node = captured as androidx.compose.foundation.text.y0
                        resumeLabel = 1
                        // A new m0 is created for each run and passed with node into
                        // interaction.f, so runs do not share it.
                        val entries = androidx.collection.m0()
                        val interactions = node.a.a()
                        if (interactions.b(androidx.compose.foundation.interaction.f(1, entries, node), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // captured is called with this continuation as its only argument, the way
                        // a suspend function with no parameters is invoked; its result is ignored
                        // unless it is the suspension marker.
                        val block = captured as Function1<Any?, Any?>
                        resumeLabel = 1
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            11 -> {
                val node = captured as androidx.compose.material3.l0
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // node.c.a(1) runs only when node.d is true, and it runs before the target
                        // lookup below, which reads the same state object.
                        if (node.d) {
                            node.c.a(1)
                        }
                        val state: androidx.compose.material3.f = node.c
                        val spec: m = node.f
                        resumeLabel = 1
                        // Worked case: when state.a.c() returns 0, state.n gets state.d; any other
                        // count makes it get state.e_2.
                        val target = state.n(if (state.a.c() == 0) state.d else state.e_2)
                        val mutex: androidx.compose.foundation.s1 = state.g_2
                        val block = androidx.compose.material3.d(state, target, spec, null, 1)
                        // The update block is passed to s1.b with MutatePriority.PreventUserInput,
                        // and the body finishes only when that call returns.
                        if (mutex.b(MutatePriority.PreventUserInput, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            12 -> {
                val requester = captured as androidx.compose.ui.focus.x?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // A null requester ends the body at once, so neither the wait nor x.a
                        // runs.
                        if (requester == null) {
                            return Unit
                        }
                        resumeLabel = 1
                        // a0.j receives 300L and this; when it suspends, branch 1 resumes and
                        // control then falls through to x.a.
                        if (kotlinx.coroutines.a0.j(300L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Reached on both the direct and the resumed path; requester is non-null here
                // because the null case returned earlier.
                androidx.compose.ui.focus.x.a(requester)
                return Unit
            }
            13 -> {
                val node = captured as w9
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // One new b0 per run is passed with node to interaction.f, and that object
                        // is the collector given to interactions.b.
                        val ref = kotlin.jvm.internal.b0()
                        val interactions = node.a_3.a()
                        val collector = androidx.compose.foundation.interaction.f(4, ref, node)
                        resumeLabel = 1
                        if (interactions.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val action = captured as androidx.compose.foundation.text.selection.u0
                        resumeLabel = 1
                        // action.invoke receives only the continuation; the body returns Unit
                        // whatever value it completes with.
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                val scope = captured as androidx.compose.ui.input.pointer.m0
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val handler: PointerInputEventHandler = scope.c
                        // The label is set to 2, and the resume branch accepts 1 or 2, so either
                        // value leads to returning Unit.
                        resumeLabel = 2
                        // PointerInputEventHandler.invoke takes scope as its receiver argument and
                        // this as the continuation.
                        if (handler.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val loader = captured as androidx.compose.ui.text.font.d
                        resumeLabel = 1
                        // loader.a receives only the continuation, and the body returns Unit
                        // whatever value it completes with.
                        if (loader.a(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val source: androidx.graphics.shapes.k =
                            (captured as androidx.privacysandbox.ads.adservices.java.measurement.a).a
                        resumeLabel = 1
                        // The value from K is returned as it is, untyped; if K suspends, branch 1
                        // takes the same value from result.
                        value = source.K(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrThrow()
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return value
            }
            18 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as androidx.room.f
                        resumeLabel = 1
                        // owner.a receives only the continuation; this body returns Unit once it
                        // completes.
                        if (owner.a(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            19 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as androidx.room.g0
                        resumeLabel = 1
                        // Same pattern as case 18, calling f on androidx.room.g0 instead of a.
                        if (owner.f(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val deferred: kotlinx.coroutines.o1 = captured as kotlinx.coroutines.p
                        resumeLabel = 1
                        // captured is cast to p but used through its o1 type; the value D produces
                        // is the body's result.
                        value = deferred.D(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrThrow()
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return value
            }
            21 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val worker = captured as ConstraintTrackingWorker
                        resumeLabel = 1
                        // The static ConstraintTrackingWorker.c receives worker and this; its
                        // value is returned, directly or after a resumption at label 1.
                        value = ConstraintTrackingWorker.c(worker, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrThrow()
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return value
            }
            22 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val store = captured as com.google.firebase.datastorage.b
                        // The data property of field c is handed to flow.k.l, and the value it
                        // yields, directly or through result, is handled below.
                        val data = store.c.data
                        resumeLabel = 1
                        value = kotlinx.coroutines.flow.k.l(data, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrThrow()
                    }
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A null value returns kotlin.collections.v.a; a non-null value is cast to the
                // datastore preferences type b, and its a() result is returned.
                val preferences = value as androidx.datastore.preferences.core.b?
                if (preferences != null) {
                    return preferences.a()
                }
                return kotlin.collections.v.a
            }
            23 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = captured as kotlinx.coroutines.flow.t
                        resumeLabel = 1
                        // flow.b receives flow.internal.s.a and this; the body returns Unit once
                        // that call finishes.
                        if (flow.b(kotlinx.coroutines.flow.internal.s.a, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Reached for caseIndex 24 and any higher value.
                val state = captured as org.burnoutcrew.reorderable.l
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // The steps build a chain in order: g.B over reorderable.i(state, 2), then
                        // an internal.j channel flow that combines transform with that source
                        // using emptyContext, -2 and BufferOverflow.SUSPEND. That flow is wrapped
                        // by c with 5, then filtered by g with reorderable.j(state, 1).
                        val sourceFlow: androidx.compose.material3.adaptive.c =
                            androidx.compose.runtime.g.B(org.burnoutcrew.reorderable.i(state, 2))
                        val transform = androidx.compose.foundation.gestures.l(state, null)
                        val bufferSize = kotlinx.coroutines.flow.x.a
                        val overflow = BufferOverflow.SUSPEND
                        val emptyContext = kotlin.coroutines.h.a
                        val channelFlow = kotlinx.coroutines.flow.internal.j(transform, sourceFlow, emptyContext, -2, overflow)
                        val wrappedFlow = androidx.compose.material3.adaptive.c(channelFlow, 5)
                        val predicate = org.burnoutcrew.reorderable.j(state, 1)
                        kotlin.jvm.internal.j0.e(2, predicate)
                        val filteredFlow = kotlinx.coroutines.flow.g(wrappedFlow, predicate)
                        // The collector is built from state, so each item that passes the filter
                        // reaches code tied to the same reorderable state.
                        val collector = androidx.compose.foundation.text.input.internal.a(state, 6)
                        resumeLabel = 1
                        // The body stays suspended at label 1 for the whole collection and returns
                        // Unit only when filteredFlow.b completes.
                        if (filteredFlow.b(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
