/*
 * Exposes an n0 as a MutableSet, with both fields pointing at the same parent so reads and writes
 * reach one backing store. Single-element operations delegate to n0 methods, and iterator wraps
 * this view in a p0 in mode 0. addAll and removeAll work on n0's internals directly. addAll
 * appends each slot to the insertion-order chain kept in n0's c array, between head e and tail d.
 * removeAll repeats a group probe over n0's metadata to find each element's slot. Both report a
 * change by comparing the size g before and after.
 */
package androidx.collection

/** Mutable [Set] view backed by an [n0]. */
class q0<E>(parent: n0<E>) : MutableSet<E> {
    @JvmField val a: n0<E> = parent
    @JvmField val b: n0<E> = parent

    override fun add(element: E): Boolean = b.a(element)

    override fun addAll(elements: Collection<E>): Boolean {
        val target = b
        val previousSize = target.g
        for (element in elements) {
            // Store the element in its slot and link it after the current tail.
            val slot = target.d(element)
            target.b[slot] = element
            val nodes = target.c
            val tail = target.d
            // Each node packs the previous slot in bits 0 to 30 and the next slot in bits 31 to
            // 61. The new tail gets the old tail as previous and 0x7fffffff, equal to
            // Int.MAX_VALUE, as next, which marks the chain end.
            nodes[slot] = (tail.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
            if (tail != Int.MAX_VALUE) {
                // The old tail keeps its previous link and top two bits and gets the new slot as
                // next. An empty chain, with tail Int.MAX_VALUE, has no node to update, and the
                // head e then becomes the new slot.
                nodes[tail] = ((slot.toLong() and 0x7fffffffL) shl 31) or
                        (nodes[tail] and 0xc00000007fffffffUL.toLong())
            }
            target.d = slot
            if (target.e == Int.MAX_VALUE) {
                target.e = slot
            }
        }
        // Elements already present leave g unchanged, so a collection holding only such elements
        // returns false.
        return previousSize != target.g
    }

    override fun clear() = b.b()

    override fun contains(element: E): Boolean = a.c(element)

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!a.c(element)) {
                return false
            }
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null) {
            // Equality requires the exact class q0 and compares only the backing n0 objects, so a
            // q0 never equals another Set type holding the same elements.
            if (q0::class.java == other.javaClass) {
                val otherSet = other as q0<*>
                return a == otherSet.a
            }
        }
        return false
    }

    override fun hashCode(): Int = a.hashCode()

    override fun isEmpty(): Boolean = a.g == 0

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> {
        return p0(this) as MutableIterator<E>
    }

    override fun remove(element: E): Boolean = b.g(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        val target = b
        val previousSize = target.g
        val iterator = elements.iterator()
        // Probe the metadata groups of eight slots for each element and remove it where found.
        outer@ while (true) {
            val hasNext = iterator.hasNext()
            var probeOffset = 0
            if (!hasNext) {
                break
            }
            val element = iterator.next()
            // The hash is split: the low 7 bits are compared against metadata bytes, and the
            // remaining bits, masked by f, pick the first slot to probe.
            val scrambled = (element?.hashCode() ?: 0) * -862048943
            val hash = scrambled xor (scrambled shl 16)
            val hashLow = hash and 0x7f
            val mask = target.f
            var probeIndex = (hash ushr 7) and mask
            while (true) {
                val metadata = target.a
                val wordIndex = probeIndex shr 3
                val bitOffset = (probeIndex and 7) shl 3
                val low = metadata[wordIndex] ushr bitOffset
                // Reads eight metadata bytes starting at probeIndex across two words. When
                // bitOffset is 0, a shift by 64 would be a no-op on the JVM, so -(bitOffset) shr
                // 63 yields 0 and drops the second word; any other offset yields all ones and
                // keeps it.
                val group = ((metadata[wordIndex + 1] shl (64 - bitOffset)) and
                        (-(bitOffset.toLong()) shr 63)) or low
                val candidates = hashLow * 72340172838076673L xor group
                // Bytes equal to hashLow become zero after the xor, and this zero-byte test sets
                // bit 7 of each such byte; 72340172838076673 repeats 0x01 in every byte. A flagged
                // byte can be a false match, so the stored element is still compared below.
                var matches = candidates.inv() and (candidates - 72340172838076673L) and
                        0x8080808080808080UL.toLong()
                while (true) {
                    val found: Int
                    if (matches != 0L) {
                        // Trailing zeros divided by 8 give the byte's position in the group. For
                        // example, 15 trailing zeros mean byte 1, so the slot is probeIndex + 1
                        // wrapped by mask.
                        found = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeIndex) and mask
                        if (target.b[found] != element) {
                            matches = matches and (matches - 1L)
                            continue
                        }
                    } else {
                        // When no byte passes this test, probing moves to another group with a
                        // step that grows by 8 each time; from index 5 that gives 13, 29, 53, each
                        // masked. Otherwise the element counts as absent and found stays -1.
                        if ((group and (group.inv() shl 6) and 0x8080808080808080UL.toLong()) == 0L) {
                            probeOffset += 8
                            probeIndex = (probeIndex + probeOffset) and mask
                            break
                        }
                        found = -1
                    }
                    if (found >= 0) {
                        target.h(found)
                    }
                    continue@outer
                }
            }
        }
        return previousSize != target.g
    }

    /**
     * retainAll is left entirely to n0.i, unlike addAll and removeAll.
     */
    override fun retainAll(elements: Collection<E>): Boolean = b.i(elements)

    override val size: Int
        get() = a.g

    override fun toString(): String = a.toString()
}
