/*
 * Adapts six different sources to one MutableIterator: the constructor fixes the mode in a, and
 * every method branches on it. Modes 0 and 1 forward to an iterator built from a q0 or u0 parent
 * and remove through that parent. Mode 2 follows a chain of links stored in a map, and modes 3 and
 * 4 compute one element ahead and cache it. Mode 5 pairs each element of a wrapped iterator with a
 * running index. The fields d, b and c change meaning per mode, and each constructor fills in the
 * ones its mode reads.
 */
package androidx.collection

import androidx.compose.ui.platform.r2
import java.util.ConcurrentModificationException

/**
 * Iterator shared by several sources; [a] selects how the source in [d] and the state held in
 * [b] and [c] are used.
 */
@Suppress("UNCHECKED_CAST")
class p0 : MutableIterator<Any?> {
    /**
     * Mode tag fixed at construction. Values 0 to 4 pick a branch explicitly, and any other value,
     * here only 5, falls to the else branches.
     */
    @JvmField val a: Int
    /**
     * Holds the source in modes 0, 1, 3 and 5, the link map in mode 2, and the cached lookahead
     * element in mode 4.
     */
    @JvmField var d: Any? = null
    /**
     * Per-mode counter or state. It is the removable index (-1 when none) in modes 0 and 1, and
     * the count of visited elements in mode 2. In modes 3 and 4 it is the lookahead state: -2
     * unseeded, -1 not yet computed, 0 exhausted, 1 ready. In mode 5 it is the next output index,
     * starting at 0.
     */
    @JvmField var b: Int = 0
    /**
     * Holds the wrapped iterator in modes 0, 1, 4 and 5, and the current element in modes 2 and 3.
     */
    @JvmField var c: Any? = null

    constructor(parent: u0<*, *>) {
        a = 1
        d = parent
        b = -1
        c = androidx.exifinterface.media.h.t(t0(parent, this, null))
    }

    constructor(parent: q0<*>) {
        a = 0
        d = parent
        b = -1
        c = androidx.exifinterface.media.h.t(o0(parent, this, null))
    }

    constructor(first: Any?, links: Map<*, *>) {
        a = 2
        c = first
        d = links
    }

    constructor(source: r2) {
        a = 4
        c = (source.b as kotlin.sequences.i<*>).iterator()
        b = -1
    }

    /** Takes the next element only while it is a [kotlin.reflect.jvm.internal.impl.descriptors.b]. */
    fun b() {
        val iter = c as Iterator<*>
        if (iter.hasNext()) {
            val element = iter.next()
            val descriptor = element as kotlin.reflect.jvm.internal.impl.descriptors.j
            // The first element that is not a descriptors.b ends the iteration, because b becomes
            // 0, rather than being skipped. An element that is not a descriptors.j fails the cast
            // above.
            if (descriptor is kotlin.reflect.jvm.internal.impl.descriptors.b) {
                b = 1
                d = element
                return
            }
        }
        b = 0
    }

    constructor(sequence: kotlin.sequences.h<*, *>) {
        a = 3
        d = sequence
        b = -2
    }

    /** Produces the seed on the first call, then derives each value from the previous one. */
    fun a() {
        val state = b
        val sequence = d as kotlin.sequences.h<*, *>
        val next: Any?
        if (state == -2) {
            next = (sequence.b as Function0<*>).invoke()
        } else {
            val nextFunction = sequence.c as Function1<Any, Any?>
            val current = c
            next = nextFunction.invoke(current!!)
        }
        c = next
        b = if (next == null) 0 else 1
    }

    constructor(sequence: kotlin.sequences.h<*, *>, variant: Byte) {
        a = 5
        d = sequence
        val generator = sequence.b as kotlin.sequences.g<*>
        c = kotlin.sequences.e(generator)
    }

    override fun hasNext(): Boolean {
        return when (a) {
            0 -> (c as kotlin.sequences.j<*>).hasNext()
            1 -> (c as kotlin.sequences.j<*>).hasNext()
            // Mode 2 stops after as many steps as the map has entries, not when a link runs out.
            2 -> b < (d as Map<*, *>).size
            3 -> {
                if (b < 0) {
                    a()
                }
                b == 1
            }
            4 -> {
                if (b == -1) {
                    b()
                }
                b == 1
            }
            else -> {
                (c as Iterator<*>).hasNext()
            }
        }
    }

    override fun next(): Any? {
        var result: Any? = null

        return when (a) {
            0 -> {
                (c as kotlin.sequences.j<*>).next()
            }
            1 -> (c as kotlin.sequences.j<*>).next()
            2 -> {
                if (hasNext()) {
                    result = c
                    b++
                    val links = (d as Map<Any?, Any?>)[result]
                        ?: throw ConcurrentModificationException(
                            "Hash code of an element (" + result + ") has changed after it was added " +
                                    "to the persistent set."
                        )
                    // Moves c to the element linked after the current one. A missing entry means
                    // the current element's hash no longer finds it, hence the exception above.
                    c = (links as androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.a).b
                } else {
                    okhttp3.d0.s()
                }
                result
            }
            3 -> {
                if (b < 0) {
                    a()
                }

                if (b != 0) {
                    result = c as Any
                    // Resetting to -1 makes the following hasNext or next compute the successor
                    // from c. The -2 seed state is never entered again.
                    b = -1
                } else {
                    okhttp3.d0.s()
                }
                result
            }
            4 -> {
                if (b == -1) {
                    b()
                }

                if (b != 0) {
                    result = d
                    // Clearing the cached element and resetting b to -1 makes the next call pull a
                    // fresh element from c.
                    d = null
                    b = -1
                } else {
                    okhttp3.d0.s()
                }
                result
            }
            else -> {
                val transform = (d as kotlin.sequences.h<*, *>).c as kotlin.reflect.jvm.internal.e<Int, Any?, Any?>
                val outIndex = b
                b = outIndex + 1
                // After Int.MAX_VALUE elements, the incremented index wraps negative, and this
                // check runs before the transform is called.
                if (outIndex < 0) {
                    androidx.graphics.shapes.j.N()
                }
                transform.invoke(outIndex, (c as Iterator<*>).next())
            }
        }
    }

    override fun remove() {
        when (a) {
            0 -> {
                // Removal goes through the parent's backing store at index b and does nothing when
                // b is -1, so a second remove in a row has no effect.
                val i = b
                if (i != -1) {
                    (d as q0<*>).b.h(i)
                    b = -1
                }
            }
            1 -> {
                val i = b
                if (i != -1) {
                    (d as u0<*, *>).b.m(i)
                    b = -1
                }
            }
            2 -> {
                // Modes 2 to 5 are read-only and reject removal.
                throw UnsupportedOperationException("Operation is not supported for read-only " +
                        "collection")
            }
            3 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only " +
                        "collection")
            }
            4 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only " +
                        "collection")
            }
            else -> {
                throw UnsupportedOperationException("Operation is not supported for read-only " +
                        "collection")
            }
        }
    }
}
