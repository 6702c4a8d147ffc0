package skip.foundation

import kotlin.jvm.internal.Ref

// Routes a boolean argument to one of the Calendar flag handlers chosen by selector.
class CalendarBooleanFunction(val target: Ref.BooleanRef, val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Selectors 0 to 3 are listed explicitly. Any other value, including negative ones,
        // reaches the result handler.
        return when (selector) {
            // A null or non-Boolean p1 fails the cast before any handler runs.
            0 -> Calendar.matchFlagHandler(target, p1 as Boolean)
            1 -> Calendar.exactFlagHandler(target, p1 as Boolean)
            2 -> Calendar.foundFlagHandler(target, p1 as Boolean)
            3 -> Calendar.stopFlagHandler(target, p1 as Boolean)
            else -> Calendar.resultFlagHandler(target, p1 as Boolean)
        }
    }
}
