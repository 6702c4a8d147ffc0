// Stand-in for the Skip framework's skip.foundation SkipLogger and LogMessage (os.Logger over android.util.Log); no registry serves Skip.
package skip.foundation

import android.util.Log

/** A log message built from literal text and interpolated values. */
class LogMessage(val message: String) {
    constructor(interpolation: StringInterpolation) : this(interpolation.toString())

    class StringInterpolation(literalCapacity: Int = 0, interpolationCount: Int = 0) {
        private val builder = StringBuilder(literalCapacity)

        fun appendLiteral(literal: String) {
            builder.append(literal)
        }

        fun appendInterpolation(value: Any?) {
            builder.append(if (value is Throwable) value.localizedDescription else value.toString())
        }

        override fun toString(): String = builder.toString()
    }

    override fun toString(): String = message
}

/** Logs to Logcat with the category as tag, and keeps the entry in the app's log store (skip.oslog.store). */
open class SkipLogger(val subsystem: String, val category: String) {
    fun trace(message: LogMessage) = write(Log.VERBOSE, message)
    fun debug(message: LogMessage) = write(Log.DEBUG, message)
    fun info(message: LogMessage) = write(Log.INFO, message)
    fun notice(message: LogMessage) = write(Log.INFO, message)
    fun log(message: LogMessage) = write(Log.INFO, message)
    fun warning(message: LogMessage) = write(Log.WARN, message)
    fun error(message: LogMessage) = write(Log.ERROR, message)
    fun fault(message: LogMessage) = write(Log.ERROR, message)
    fun critical(message: LogMessage) = write(Log.ERROR, message)

    fun debug(message: String) = write(Log.DEBUG, LogMessage(message))
    fun info(message: String) = write(Log.INFO, LogMessage(message))
    fun warning(message: String) = write(Log.WARN, LogMessage(message))
    fun error(message: String) = write(Log.ERROR, LogMessage(message))

    private fun write(priority: Int, message: LogMessage) {
        try {
            Log.println(priority, category, message.message)
        } catch (_: RuntimeException) {
            // android.util.Log is absent off the device (plain JVM): print instead.
            println("$category: ${message.message}")
        }
        skip.oslog.store.OSLogStore.record(priority, subsystem, category, message.message)
    }
}
