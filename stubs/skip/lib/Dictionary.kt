// Stand-in for the Skip framework's skip.lib.Dictionary (Swift Dictionary as a copy-on-assign value over an ordered Kotlin map); no registry serves Skip.
package skip.lib

class Dictionary<Key, Value> : Collection<Tuple2<Key, Value>>, MutableStruct {
    /**
     * Entries keep insertion order here, while Swift's Dictionary promises no order.
     */
    internal val storage: LinkedHashMap<Key, Value>

    constructor() {
        storage = LinkedHashMap()
    }

    constructor(map: Map<out Key, Value>) {
        storage = LinkedHashMap(map)
    }

    /**
     * Duplicate keys keep the last value here, unlike Swift, which stops with a fatal error on a
     * duplicate key.
     */
    constructor(uniqueKeysWithValues: Iterable<Tuple2<Key, Value>>) {
        storage = LinkedHashMap()
        for (e in uniqueKeysWithValues) storage[e.element0] = e.element1
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Dictionary(storage)

    override fun iterator(): Iterator<Tuple2<Key, Value>> = storage.entries.map { Tuple2(it.key, it.value) }.iterator()
    override val count: Int get() = storage.size
    override val isEmpty: Boolean get() = storage.isEmpty()
    val keys: Array<Key> get() = Array(storage.keys.toList(), nocopy = true)
    val values: Array<Value> get() = Array(storage.values.toList(), nocopy = true)

    operator fun get(key: Key): Value? = storage[key]
    operator fun set(key: Key, value: Value?) {
        willmutate()
        if (value == null) storage.remove(key) else storage[key] = value
        didmutate()
    }

    fun removeValue(forKey: Key): Value? {
        willmutate()
        val old = storage.remove(forKey)
        didmutate()
        return old
    }

    fun removeAll() {
        willmutate()
        storage.clear()
        didmutate()
    }


    /** The platform map, for Kotlin and Java code. */
    fun kotlin(nocopy: Boolean = false): Map<Key, Value> = if (nocopy) storage else LinkedHashMap(storage)

    override fun equals(other: Any?): Boolean = other is Dictionary<*, *> && other.storage == storage
    override fun hashCode(): Int = storage.hashCode()
    override fun toString(): String = storage.toString()
}

fun <K, V> dictionaryOf(vararg pairs: Tuple2<K, V>): Dictionary<K, V> = Dictionary(pairs.asList())
