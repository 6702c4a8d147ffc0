// Stand-in for the Skip framework's skip.lib tuples (Swift tuples as value classes); no registry serves Skip.
package skip.lib

data class Tuple2<E0, E1>(val element0: E0, val element1: E1) : Comparable<Tuple2<E0, E1>> {
    override fun compareTo(other: Tuple2<E0, E1>): Int = compareElements(listOf(element0, element1), listOf(other.element0, other.element1))
}

data class Tuple3<E0, E1, E2>(val element0: E0, val element1: E1, val element2: E2) : Comparable<Tuple3<E0, E1, E2>> {
    override fun compareTo(other: Tuple3<E0, E1, E2>): Int = compareElements(listOf(element0, element1, element2), listOf(other.element0, other.element1, other.element2))
}


@Suppress("UNCHECKED_CAST")
internal fun compareElements(lhs: List<Any?>, rhs: List<Any?>): Int {
    for (i in lhs.indices) {
        // Elements that are not Comparable throw ClassCastException here at run time, while Swift
        // rejects such a comparison at compile time.
        val c = compareValues(lhs[i] as Comparable<Any>?, rhs[i] as Comparable<Any>?)
        if (c != 0) return c
    }
    return 0
}
