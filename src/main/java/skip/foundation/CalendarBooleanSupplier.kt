/*
 * Packages a read of a shared boolean reference as a no-argument function value.
 */
package skip.foundation

import kotlin.jvm.internal.Ref

// Reads one of the Calendar flags chosen by selector.
class CalendarBooleanSupplier(val target: Ref.BooleanRef, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any selector other than 0 to 3, negative values included, reads the result flag.
        return when (selector) {
            0 -> Calendar.matchFlagValue(target)
            1 -> Calendar.exactFlagValue(target)
            2 -> Calendar.foundFlagValue(target)
            3 -> Calendar.stopFlagValue(target)
            else -> Calendar.resultFlagValue(target)
        }
    }
}
