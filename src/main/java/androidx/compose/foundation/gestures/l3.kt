package androidx.compose.foundation.gestures

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Holds shared gesture values and two entry points. a scrolls a scope by an offset inside a block
 * run through scope.f, then returns the geometry b of what h gives for the value recorded in
 * scrolled. It keeps its locals in a j3 frame so it can carry on after f suspends. b hands the
 * drag settings to f3.
 */
object l3 {
    @JvmField
    val a_3 = q(4)

    @JvmField
    val b = h3()

    @JvmField
    val c = g3()

    @JvmField
    val d = i3()

    @JvmStatic
    fun a(scope: z3, offset: Long, continuation: kotlin.coroutines.jvm.internal.c): Any? {
        // Reuse the caller's frame when it is resuming this function.
        val frame: j3 = if (continuation is j3 && (continuation.d and Integer.MIN_VALUE) != 0) {
            // Clearing the top bit, which marks a resume, leaves the plain label in frame.d.
            continuation.d = continuation.d - Integer.MIN_VALUE
            continuation
        } else {
            // On first entry a new frame wraps the caller's continuation.
            j3(continuation)
        }
        val result = frame.c
        val label = frame.d
        val scrolled: kotlin.jvm.internal.a0
        val target: z3
        if (label != 0) {
            if (label != 1) {
                okhttp3.d0.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After a resume, the scrolled holder and the scope come back from the frame, because
            // the earlier locals no longer exist.
            scrolled = frame.b
            target = frame.a
            kotlin.a.e(result)
        } else {
            kotlin.a.e(result)
            scrolled = kotlin.jvm.internal.a0()
            val block = androidx.compose.foundation.d(scope, offset, scrolled, null, 1)
            // The scope, the holder and label 1 are saved before f, so a suspended call resumes in
            // the label-1 branch.
            frame.a = scope
            frame.b = scrolled
            frame.d = 1
            val outcome = scope.f(androidx.compose.foundation.n1.Default, block, frame)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            target = scope
        }
        // Both paths end here: h converts the value the block left in scrolled.a.
        val delta = target.h(scrolled.a)
        return androidx.compose.ui.geometry.b(delta)
    }

    @JvmStatic
    fun b(
        dragState: androidx.compose.foundation.text.r1,
        orientation: v2,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: androidx.compose.foundation.interaction.k?,
    ): androidx.compose.ui.r {
        // All five settings are passed to f3 unchanged.
        return f3(dragState, orientation, enabled, reverseDirection, interactionSource)
    }
}
