// Stand-in for the Skip framework's skip.lib protocol types (RawRepresentable, CaseIterable, Identifiable, Hasher ...); no registry serves Skip.
package skip.lib

interface RawRepresentable<RawType> {
    val rawValue: RawType
}

interface CaseIterable

interface CaseIterableCompanion<T> {
    val allCases: Array<T>
}

interface Identifiable<ID> {
    val id: ID
}

interface CustomDebugStringConvertible {
    val debugDescription: String
}

/** Combines hash values like Swift's Hasher. */
class Hasher {
    private var result = 1

    fun combine(value: Any?) {
        result = combine(result, value)
    }

    fun finalize(): Int = result

    companion object {
        fun combine(hash: Int, value: Any?): Int = 31 * hash + (value?.hashCode() ?: 0)
    }
}
