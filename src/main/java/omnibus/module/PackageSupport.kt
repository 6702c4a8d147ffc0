/*
 * Supplies the module with a resource bundle built once on demand, and adds read-only labels for
 * the two slots of a two-element tuple. This lets callers read element0 or element1 by a name that
 * fits the pair, such as key or value.
 */
package omnibus.module

/**
 * Created on first access and then reused; the bundle is built from the locator's class.
 */
private val _moduleBundle: skip.foundation.Bundle by lazy { skip.foundation.Bundle(_ModuleBundleLocator::class) }
internal val skip.foundation.Bundle.Companion.module: skip.foundation.Bundle get() = _moduleBundle

/**
 * Each label only returns a slot and computes nothing. Several labels share a slot: for a tuple
 * (a, b), key, offset and html all return a, while value, hash and error return b.
 */
val <E0, E1> skip.lib.Tuple2<E0, E1>.key: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.value: E1
    get() = element1
/**
 * This returns the stored second element, not a computed hash.
 */
val <E0, E1> skip.lib.Tuple2<E0, E1>.hash: E1
    get() = element1
val <E0, E1> skip.lib.Tuple2<E0, E1>.offset: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.inserted: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.blocks: E1
    get() = element1
val <E0, E1> skip.lib.Tuple2<E0, E1>.uniqueGameCount: E1
    get() = element1
val <E0, E1> skip.lib.Tuple2<E0, E1>.html: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.sceneFile: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.element: E1
    get() = element1
val <E0, E1> skip.lib.Tuple2<E0, E1>.firstLine: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.secondLine: E1
    get() = element1
val <E0, E1> skip.lib.Tuple2<E0, E1>.achievementCount: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.success: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.actual: E0
    get() = element0
val <E0, E1> skip.lib.Tuple2<E0, E1>.target: E1
    get() = element1
val <E0, E1> skip.lib.Tuple2<E0, E1>.error: E1
    get() = element1
