/*
 * Captures an Array and a String and forwards them, with the invoke argument, to one of three
 * helpers: one in Levenstain and two in SQLPredicate. The three-argument constructor takes the
 * kind explicitly, while the two-argument one, with text first, fixes kind 2.
 */
package skip.ifrit;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.InOut;
import skip.sqlcore.SQLPredicate;

/** Calls the function selected by {@code kind} with the stored items and text. */
public final class LevenstainPredicate implements Function1 {
    public final Array items;
    public final String text;
    public final int kind;

    /**
     * Passing 2 here has the same effect as the two-argument constructor.
     */
    public LevenstainPredicate(Array items, String text, int kind) {
        this.kind = kind;
        this.items = items;
        this.text = text;
    }

    public LevenstainPredicate(String text, Array items) {
        kind = 2;
        this.text = text;
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
        case 0:
            // Kind 0 passes items before text; kinds 1 and 2 pass text first, then items and the
            // InOut argument.
            return Levenstain.Companion.scoreAt(items, text, (Integer) it);
        case 1:
            return SQLPredicate.Companion.appendMatch(text, items, (InOut) it);
        default:
            return SQLPredicate.Companion.appendComparison(text, items, (InOut) it);
        }
    }
}
