// Stand-in for the Skip framework's skip.lib Sequence/Collection protocols (Swift-style operations over Kotlin iterables); no registry serves Skip.
package skip.lib

interface Sequence<Element> : Iterable<Element> {
    fun <R> map(transform: (Element) -> R): Array<R> = Array(iterator().asSequence().map(transform).toList(), nocopy = true)
    fun filter(isIncluded: (Element) -> Boolean): Array<Element> = Array(iterator().asSequence().filter(isIncluded).toList(), nocopy = true)
    fun <R> compactMap(transform: (Element) -> R?): Array<R> = Array(iterator().asSequence().mapNotNull(transform).toList(), nocopy = true)
    fun <R> flatMap(transform: (Element) -> Iterable<R>): Array<R> = Array(ArrayList<R>().also { out -> forEach { out.addAll(transform(it)) } }, nocopy = true)
    fun contains(where: (Element) -> Boolean): Boolean = iterator().asSequence().any(where)
    fun first(where: (Element) -> Boolean): Element? = iterator().asSequence().firstOrNull(where)
    fun sorted(by: (Element, Element) -> Boolean): Array<Element> = Array(toList().sortedWith(comparatorOf(by)), nocopy = true)
    fun min(by: (Element, Element) -> Boolean): Element? = toList().minWithOrNull(comparatorOf(by))
    fun max(by: (Element, Element) -> Boolean): Element? = toList().maxWithOrNull(comparatorOf(by))
    fun <R> reduce(initialResult: R, nextPartialResult: (R, Element) -> R): R = fold(initialResult, nextPartialResult)
    fun reversed(): Array<Element> = Array(toList().asReversed(), nocopy = false)
    fun enumerated(): Array<Tuple2<Int, Element>> = Array(mapIndexed { i, e -> Tuple2(i, e) }, nocopy = true)
    fun dropFirst(k: Int = 1): Array<Element> = Array(drop(k), nocopy = true)
    fun prefix(maxLength: Int): Array<Element> = Array(take(maxLength), nocopy = true)
    fun suffix(maxLength: Int): Array<Element> = Array(toList().takeLast(maxLength), nocopy = true)
    /**
     * Takes elements of any type and joins their toString texts, while Swift's joined(separator:)
     * needs string elements.
     */
    fun joined(separator: String = ""): String = joinToString(separator)
}

interface Collection<Element> : Sequence<Element> {
    val count: Int get() = iterator().asSequence().count()
    val isEmpty: Boolean get() = !iterator().hasNext()
    val first: Element? get() = iterator().let { if (it.hasNext()) it.next() else null }
}

interface RandomAccessCollection<Element> : Collection<Element>

/** Swift's areInIncreasingOrder predicate as a Kotlin comparator. */
internal fun <E> comparatorOf(by: (E, E) -> Boolean): Comparator<E> = Comparator { a, b -> if (by(a, b)) -1 else if (by(b, a)) 1 else 0 }

fun <E : Comparable<E>> Sequence<E>.sorted(): Array<E> = Array(toList().sorted(), nocopy = true)
fun <E : Comparable<E>> Sequence<E>.min(): E? = toList().minOrNull()
fun <E : Comparable<E>> Sequence<E>.max(): E? = toList().maxOrNull()
fun <E> Sequence<E>.contains(element: E): Boolean = iterator().asSequence().contains(element)
