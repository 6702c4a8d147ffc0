/*
 * Tracks per-game install progress as completed and total counts in an observable dictionary keyed
 * by game id, reached through a single shared instance. begin must run first for a game, since
 * addTotal and incrementCompleted do nothing without an entry; clear removes the entry, and
 * progress turns the counts into a fraction.
 */
package omnibus.module

import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.dictionaryOf
import skip.lib.min
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

class PrecacheInstallationProgress private constructor(): Observable {
    private var _entries = Observed<Dictionary<String, Entry>>(initialValue = dictionaryOf())
    private var entries: Dictionary<String, Entry>
        get() = _entries.wrappedValue.sref({ this.entries = it })
        set(newValue) {
            _entries.wrappedValue = newValue.sref()
        }

    fun begin(gameId: String, total: Int) {
        // Counts one extra step as already done, so the fraction starts above zero: begin(total =
        // 4) stores 1 of 5, which progress reports as 0.2.
        entries[gameId] = Entry(completed = 1, total = total + 1)
    }

    fun addTotal(gameId: String, delta: Int) {
        val old = entries[gameId].sref()
        if (old == null) {
            return
        }
        // Zero or negative deltas are ignored, so the total never shrinks here.
        if (delta > 0) {
            old.total += delta
            entries[gameId] = old.sref()
        }
    }

    fun incrementCompleted(gameId: String) {
        val old = entries[gameId].sref()
        if (old == null) {
            return
        }
        // Clamped so completed never passes total; at 5 of 5, another call keeps 5 of 5.
        old.completed = min(old.completed + 1, old.total)
        entries[gameId] = old.sref()
    }

    fun clear(gameId: String) {
        entries[gameId] = null
    }

    fun progress(for_: String): Double? {
        val e = entries[for_].sref()
        if (e == null) {
            return null
        }
        // Guards the division; a total below 1 only arises if begin was given a negative total.
        if (e.total < 1) {
            return null
        }
        return Double(e.completed) / Double(e.total)
    }

    class Entry: MutableStruct {
        internal var completed: Int = 0
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }
        internal var total: Int = 0
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }
        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0

        internal constructor(completed: Int, total: Int) {
            this.completed = completed
            this.total = total
        }

        override fun equals(other: Any?): Boolean {
            if (other !is PrecacheInstallationProgress.Entry) return false
            return this.completed == other.completed && this.total == other.total
        }

        override fun scopy(): MutableStruct = Entry(completed, total)
    }

    companion object {
        val shared = PrecacheInstallationProgress()
    }
}
