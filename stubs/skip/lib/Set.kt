// Stand-in for the Skip framework's skip.lib.Set (Swift Set as a copy-on-assign value over an ordered Kotlin set); no registry serves Skip.
package skip.lib

class Set<Element> : Collection<Element>, MutableStruct {
    internal val storage: LinkedHashSet<Element>

    constructor() {
        storage = LinkedHashSet()
    }

    constructor(elements: Iterable<Element>) {
        storage = LinkedHashSet(elements.toList())
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Set(storage)

    override fun iterator(): Iterator<Element> = storage.toList().iterator()
    override val count: Int get() = storage.size
    override val isEmpty: Boolean get() = storage.isEmpty()

    fun contains(element: Element): Boolean = storage.contains(element)
    /**
     * When an equal element is already present, this returns the argument, unlike Swift, which
     * returns the member already in the set.
     */
    fun insert(element: Element): Tuple2<Boolean, Element> = mutate { Tuple2(storage.add(element), element) }
    fun remove(element: Element): Element? = mutate { if (storage.remove(element)) element else null }
    fun removeAll() = mutate { storage.clear() }
    fun formUnion(other: Iterable<Element>) = mutate { storage.addAll(other) }
    fun intersection(other: Iterable<Element>): Set<Element> = Set(storage.intersect(other.toSet()))
    fun isDisjoint(with: Iterable<Element>): Boolean = with.none { storage.contains(it) }
    fun isSubset(of: Iterable<Element>): Boolean = of.toSet().containsAll(storage)

    private inline fun <R> mutate(block: () -> R): R {
        willmutate()
        try {
            return block()
        } finally {
            didmutate()
        }
    }

    override fun equals(other: Any?): Boolean = other is Set<*> && other.storage == storage
    override fun hashCode(): Int = storage.hashCode()
    override fun toString(): String = storage.toString()
}

fun <Element> setOf(vararg elements: Element): Set<Element> = Set(elements.asList())
