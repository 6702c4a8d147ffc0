/*
 * Adapts one of four ordering predicates to the two-argument function interface, chosen by the
 * kind fixed at construction, and returns the boolean answer boxed as an Object.
 */
package skip.foundation;

import kotlin.jvm.functions.Function2;

import skip.lib.Tuple2;

/** Calls the ordering predicate selected by {@code kind}. */
public final class FoundationComparator implements Function2 {
    public final int kind;

    public FoundationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean result;
        // Kinds 0 to 2 cast both arguments to Tuple2, so callers must pass pairs there; an
        // argument of another type fails with ClassCastException.
        switch (kind) {
        case 0:
            result = JSONWriter.isOrderedBefore((Tuple2) p1, (Tuple2) p2);
            break;
        case 1:
            result = JSONValue.Writer.isKeyOrderedBefore((Tuple2) p1, (Tuple2) p2);
            break;
        case 2:
            result = JSONValue.Writer.isEntryOrderedBefore((Tuple2) p1, (Tuple2) p2);
            break;
        default:
            // Any kind other than 0, 1 or 2 compares Locale.Currency values.
            result = Locale.Currency.Companion.isOrderedBefore((Locale.Currency) p1, (Locale.Currency) p2);
            break;
        }
        return result;
    }
}
