// Stand-in for the Skip framework's skip.sqlcore.SQLContext (no registry serves Skip): a connection to
// a SQLite database file, run by the platform's SQLite through android.database.sqlite.
package skip.sqlcore

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import skip.lib.Array
import skip.lib.Result

/// Which SQLite library a context uses; `skip.sql.platform` names the platform's own.
class SQLiteConfiguration(val name: String) {
    companion object
}

/**
 * The configuration is stored but never read. This stub always opens the database through
 * android.database.sqlite, whereas Skip's SQLContext loads whichever SQLite library the
 * configuration names.
 */
class SQLContext(path: String, flags: OpenFlags = OpenFlags.of(OpenFlags.create, OpenFlags.readWrite), val configuration: SQLiteConfiguration) {
    private val db: SQLiteDatabase

    /// Rows changed by the last INSERT, UPDATE or DELETE run through exec.
    var changes: Int = 0
        private set

    init {
        var androidFlags = if (flags.contains(OpenFlags.readWrite)) SQLiteDatabase.OPEN_READWRITE else SQLiteDatabase.OPEN_READONLY
        if (flags.contains(OpenFlags.create)) androidFlags = androidFlags or SQLiteDatabase.CREATE_IF_NECESSARY
        db = SQLiteDatabase.openDatabase(path, null, androidFlags)
    }

    /// SQLite's open flags (the values of SQLITE_OPEN_READONLY, _READWRITE and _CREATE).
    class OpenFlags(val rawValue: Int) {
        fun contains(flag: OpenFlags): Boolean = rawValue and flag.rawValue == flag.rawValue

        companion object {
            val readOnly = OpenFlags(1)
            val readWrite = OpenFlags(2)
            val create = OpenFlags(4)
            fun of(vararg flags: OpenFlags): OpenFlags = OpenFlags(flags.fold(0) { acc, flag -> acc or flag.rawValue })
        }
    }

    /// Runs one statement; rows it returns are read and dropped.
    fun exec(sql: String, parameters: Array<SQLValue> = Array()) {
        val type = DatabaseUtils.getSqlStatementType(sql)
        if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA || type == DatabaseUtils.STATEMENT_OTHER) {
            // Android's statement API refuses statements that return rows, so these go through a cursor.
            query(sql, parameters.toList()).use { cursor -> while (cursor.moveToNext()) { } }
            return
        }
        db.compileStatement(sql).use { statement ->
            bind(statement, parameters.toList())
            val changed = statement.executeUpdateDelete()
            if (type == DatabaseUtils.STATEMENT_UPDATE) changes = changed
        }
    }

    fun selectAll(sql: String, parameters: Array<SQLValue> = Array()): Array<Array<SQLValue>> {
        val rows = mutableListOf<Array<SQLValue>>()
        query(sql, parameters.toList()).use { cursor ->
            while (cursor.moveToNext()) rows.add(row(cursor))
        }
        return Array(rows)
    }

    /// The rows of a query, read one at a time as the loop goes.
    fun cursor(expression: SQLExpression): RowCursor = RowCursor(query(expression.template, expression.bindings))

    fun close() {
        db.close()
    }

    private fun query(sql: String, parameters: List<SQLValue>): Cursor {
        // The factory binds each value with its own SQLite type; rawQuery's string arguments bind text only.
        val factory = SQLiteDatabase.CursorFactory { _, driver, editTable, query ->
            bind(query, parameters)
            SQLiteCursor(driver, editTable, query)
        }
        return db.rawQueryWithFactory(factory, sql, null, "")
    }

    private fun bind(program: SQLiteProgram, parameters: List<SQLValue>) {
        parameters.forEachIndexed { i, value ->
            when (value) {
                is SQLValue.NullCase -> program.bindNull(i + 1)
                is SQLValue.LongCase -> program.bindLong(i + 1, value.associated0)
                is SQLValue.RealCase -> program.bindDouble(i + 1, value.associated0)
                is SQLValue.TextCase -> program.bindString(i + 1, value.associated0)
                is SQLValue.BlobCase -> program.bindBlob(i + 1, value.associated0)
            }
        }
    }

    companion object {
        internal fun row(cursor: Cursor): Array<SQLValue> = Array((0 until cursor.columnCount).map { i ->
            when (cursor.getType(i)) {
                Cursor.FIELD_TYPE_NULL -> SQLValue.null_
                Cursor.FIELD_TYPE_INTEGER -> SQLValue.long(cursor.getLong(i))
                Cursor.FIELD_TYPE_FLOAT -> SQLValue.real(cursor.getDouble(i))
                Cursor.FIELD_TYPE_BLOB -> SQLValue.blob(cursor.getBlob(i))
                else -> SQLValue.text(cursor.getString(i))
            }
        })
    }
}

/// The rows of a query; each row is read when the loop reaches it, and the cursor closes at the end.
class RowCursor internal constructor(private val cursor: Cursor) : Iterable<Result<Array<SQLValue>, Throwable>> {
    override fun iterator(): Iterator<Result<Array<SQLValue>, Throwable>> = object : Iterator<Result<Array<SQLValue>, Throwable>> {
        private var ready: Boolean? = null

        override fun hasNext(): Boolean {
            if (ready == null) {
                ready = !cursor.isClosed && cursor.moveToNext()
                if (ready == false) cursor.close()
            }
            return ready!!
        }

        override fun next(): Result<Array<SQLValue>, Throwable> {
            if (!hasNext()) throw NoSuchElementException()
            ready = null
            // In this stub every element is a success. An error from moveToNext is thrown out of
            // hasNext instead of arriving as a failure element.
            return Result.success(SQLContext.row(cursor))
        }
    }
}

