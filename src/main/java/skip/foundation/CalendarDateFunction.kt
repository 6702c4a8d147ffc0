package skip.foundation

import kotlin.jvm.internal.Ref
import skip.lib.InOut

// Routes a date callback to one of the Calendar handlers chosen by selector.
class CalendarDateFunction(val target: Ref.ObjectRef<*>, val selector: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Any selector other than 0 falls through to the next-match handler, and a p1, p2 or p3 of the
     * wrong type fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (selector) {
            // The argument order matches the (Any?, Any?, Any?) signature, so callers must pass
            // the Date, the Boolean and the InOut in that order.
            0 -> Calendar.matchingDateHandler(target, p1 as Date, p2 as Boolean, p3 as InOut<*>)
            else -> Calendar.nextMatchingDateHandler(target, p1 as Date, p2 as Boolean, p3 as InOut<*>)
        }
    }
}
