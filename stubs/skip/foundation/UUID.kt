// Stand-in for the Skip framework's skip.foundation.UUID (over java.util.UUID); no registry serves Skip.
package skip.foundation

class UUID(val platformValue: java.util.UUID = java.util.UUID.randomUUID()) {
    /** Parses a UUID string; null-returning in Swift, here it throws NullReturnException for an invalid string. */
    constructor(uuidString: String) : this(try {
        java.util.UUID.fromString(uuidString)
    } catch (_: IllegalArgumentException) {
        throw skip.lib.NullReturnException()
    })

    val uuidString: String get() = platformValue.toString().uppercase()

    override fun equals(other: Any?): Boolean = other is UUID && other.platformValue == platformValue
    override fun hashCode(): Int = platformValue.hashCode()
    override fun toString(): String = uuidString
}
