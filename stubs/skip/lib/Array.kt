// Stand-in for the Skip framework's skip.lib.Array (Swift Array as a copy-on-assign value over a Kotlin list); no registry serves Skip.
package skip.lib

class Array<Element> : RandomAccessCollection<Element>, MutableStruct {
    internal val storage: ArrayList<Element>

    constructor() {
        storage = ArrayList()
    }

    constructor(elements: Iterable<Element>, nocopy: Boolean = false) {
        storage = if (nocopy && elements is ArrayList<Element>) elements else ArrayList(elements.toList())
    }

    constructor(repeating: Element, count: Int) {
        storage = ArrayList(List(count) { repeating })
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Array(storage)

    override fun iterator(): Iterator<Element> = storage.toList().iterator()
    override val count: Int get() = storage.size
    override val isEmpty: Boolean get() = storage.isEmpty()
    override val first: Element? get() = storage.firstOrNull()
    val last: Element? get() = storage.lastOrNull()
    val startIndex: Int get() = 0
    val indices: IntRange get() = storage.indices

    operator fun get(index: Int): Element = storage[index]
    operator fun set(index: Int, element: Element) = mutate { storage[index] = element }
    operator fun plus(other: Iterable<Element>): Array<Element> = Array(storage + other, nocopy = true)

    fun append(element: Element) = mutate { storage.add(element) }
    fun append(contentsOf: Iterable<Element>) = mutate { storage.addAll(contentsOf) }
    fun insert(element: Element, at: Int) = mutate { storage.add(at, element) }
    fun remove(at: Int): Element = mutate { storage.removeAt(at) }
    fun removeAll() = mutate { storage.clear() }
    fun removeAll(where: (Element) -> Boolean) = mutate { storage.removeAll(where) }
    fun sort(by: (Element, Element) -> Boolean) = mutate { storage.sortWith(comparatorOf(by)) }
    fun firstIndex(where: (Element) -> Boolean): Int? = storage.indexOfFirst(where).takeIf { it >= 0 }
    fun firstIndex(of: Element): Int? = storage.indexOf(of).takeIf { it >= 0 }
    /** Swift's max()/min() on Comparable elements: nil when the array is empty. */
    fun max(): Element? = storage.maxWithOrNull(compareBy { it as Comparable<*> })
    fun min(): Element? = storage.minWithOrNull(compareBy { it as Comparable<*> })

    private inline fun <R> mutate(block: () -> R): R {
        willmutate()
        try {
            return block()
        } finally {
            didmutate()
        }
    }

    override fun equals(other: Any?): Boolean = other is Array<*> && other.storage == storage
    override fun hashCode(): Int = storage.hashCode()
    override fun toString(): String = storage.toString()
}

fun <Element> arrayOf(vararg elements: Element): Array<Element> = Array(elements.asList())

fun <E : Comparable<E>> Array<E>.sort() = sort { a, b -> a < b }
