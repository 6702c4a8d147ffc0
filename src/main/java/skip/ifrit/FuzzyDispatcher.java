/*
 * Routes a single argument to one of twelve small fuzzy-matching helpers, chosen by the kind fixed
 * at construction. Argument types vary by case: result segments, boxed Integers, Characters or a
 * FuseProp. Each helper's result is returned unchanged.
 */
package skip.ifrit;

import kotlin.jvm.functions.Function1;

/** Calls the fuzzy search function selected by {@code kind}. */
public final class FuzzyDispatcher implements Function1 {
    public final int kind;

    public FuzzyDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0:
            return Alignment.segmentStart((FuzzyResultSegment) p1);
        case 1:
            return Alignment.segmentEnd((FuzzyResultSegment) p1);
        // Kinds 2, 3, 10 and the default build a row or a column from an Integer, the first two in
        // FuzzyKt and the last two in Levenstain.CompanionClass.
        case 2:
            return FuzzyKt.makeRow((Integer) p1);
        case 3:
            return FuzzyKt.makeColumn((Integer) p1);
        case 4:
            return FuzzyKt.isSearchable((Character) p1);
        case 5:
            return FuzzyKt.lowercased((Character) p1);
        case 6:
            return FuzzyResult.segmentText((FuzzyResultSegment) p1);
        case 7:
            return FuzzyResult.segmentRange((FuzzyResultSegment) p1);
        case 8:
            return FuzzyResult.Companion.stringOf((Character) p1);
        case 9:
            return Levenstain.Companion.propValue((FuseProp) p1);
        case 10:
            return Levenstain.CompanionClass.makeRow((Integer) p1);
        default:
            return Levenstain.CompanionClass.makeColumn((Integer) p1);
        }
    }
}
