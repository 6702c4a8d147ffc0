/*
 * Packages one character with one of seven NumberFormatter setters as a one-argument function over
 * ICU DecimalFormatSymbols, so the symbols can be supplied later. The kind fixed at construction
 * chooses which symbol receives the character, and the setter's result is returned as is.
 */
package skip.foundation;

import android.icu.text.DecimalFormatSymbols;

import kotlin.jvm.functions.Function1;

/** Applies the character to the format symbols with the function selected by {@code kind}. */
public final class NumberFormatDispatcher implements Function1 {
    /**
     * The replacement character, passed first to every setter.
     */
    public final char c;
    public final int kind;

    public NumberFormatDispatcher(char c, int kind) {
        this.kind = kind;
        this.c = c;
    }

    @Override
    public final Object invoke(Object df) {
        switch (kind) {
        case 0:
            return NumberFormatter.applyGroupingSeparator(c, (DecimalFormatSymbols) df);
        case 1:
            return NumberFormatter.applyDecimalSeparator(c, (DecimalFormatSymbols) df);
        case 2:
            return NumberFormatter.applyMonetaryGroupingSeparator(c, (DecimalFormatSymbols) df);
        case 3:
            return NumberFormatter.applyMonetaryDecimalSeparator(c, (DecimalFormatSymbols) df);
        case 4:
            return NumberFormatter.applyPercentSymbol(c, (DecimalFormatSymbols) df);
        case 5:
            return NumberFormatter.applyMinusSign(c, (DecimalFormatSymbols) df);
        // Any kind outside 0 to 5 applies the character as the per-mill sign.
        default:
            return NumberFormatter.applyPerMill(c, (DecimalFormatSymbols) df);
        }
    }
}
