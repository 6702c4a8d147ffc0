// Stand-in for the Skip framework's skip.sqlcore.SQLValue (no registry serves Skip).
package skip.sqlcore

/// One SQLite value: a bound parameter or a column of a result row.
sealed class SQLValue {
    object NullCase : SQLValue() {
        override fun toString(): String = "null"
    }
    data class LongCase(val associated0: Long) : SQLValue() {
        override fun toString(): String = "long($associated0)"
    }
    data class RealCase(val associated0: Double) : SQLValue() {
        override fun toString(): String = "real($associated0)"
    }
    data class TextCase(val associated0: String) : SQLValue() {
        override fun toString(): String = "text(\"$associated0\")"
    }
    class BlobCase(val associated0: ByteArray) : SQLValue() {
        override fun equals(other: Any?): Boolean = other is BlobCase && other.associated0.contentEquals(associated0)
        override fun hashCode(): Int = associated0.contentHashCode()
        override fun toString(): String = "blob(${associated0.size} bytes)"
    }

    val textValue: String?
        get() = (this as? TextCase)?.associated0

    val longValue: Long?
        get() = (this as? LongCase)?.associated0

    companion object {
        val null_: SQLValue = NullCase
        fun long(associated0: Long): SQLValue = LongCase(associated0)
        fun long_(associated0: Long): SQLValue = LongCase(associated0)
        fun real(associated0: Double): SQLValue = RealCase(associated0)
        fun text(associated0: String): SQLValue = TextCase(associated0)
        fun blob(associated0: ByteArray): SQLValue = BlobCase(associated0)
    }
}

/// A SQL statement and the values bound to its `?` placeholders.
class SQLExpression(val template: String, val bindings: List<SQLValue> = emptyList()) {
    override fun toString(): String = template
}
