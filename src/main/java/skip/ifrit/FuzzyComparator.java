/*
 * Adapts seven ordering predicates for fuzzy search results, details and alignments to the
 * two-argument function interface, chosen by the kind fixed at construction; the boolean answer is
 * returned boxed.
 */
package skip.ifrit;

import kotlin.jvm.functions.Function2;

/** Calls the ordering predicate selected by {@code kind}. */
public final class FuzzyComparator implements Function2 {
    public final int kind;

    public FuzzyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean result;
        // Both arguments must have the type of the chosen case: FuzzySrchResult for kinds 0, 2, 5
        // and the default, SrchDetails for 1 and 3, and Alignment for 4.
        switch (kind) {
        case 0:
            result = Fuse$searchChunks$1.isOrderedBefore((FuzzySrchResult) p1, (FuzzySrchResult) p2);
            break;
        case 1:
            result = Fuse$searchStrings$3.isOrderedBefore((SrchDetails) p1, (SrchDetails) p2);
            break;
        case 2:
            result = Fuse.isResultOrderedBefore((FuzzySrchResult) p1, (FuzzySrchResult) p2);
            break;
        case 3:
            result = Fuse.isDetailOrderedBefore((SrchDetails) p1, (SrchDetails) p2);
            break;
        case 4:
            result = FuzzyKt.isAlignmentOrderedBefore((Alignment) p1, (Alignment) p2);
            break;
        // Kind 5 orders by score and the default branch orders by index, both through
        // Levenstain.Companion.
        case 5:
            result = Levenstain.Companion.isOrderedByScore((FuzzySrchResult) p1, (FuzzySrchResult) p2);
            break;
        default:
            result = Levenstain.Companion.isOrderedByIndex((FuzzySrchResult) p1, (FuzzySrchResult) p2);
            break;
        }
        return result;
    }
}
