/*
 * Defers font resolution until composition. The object captures a size plus either a weight and
 * design or a base font and name, and invoke() passes them with the composer and change value to
 * the system-font or named-font resolver on Font.Companion.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FontLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final double $size;
    /**
     * $weightOrFont and $designOrName hold a Font.Weight and a Font.Design when $kind is 0, or a
     * Font and a String when $kind is 1. invoke() casts them by kind, so the values must stay
     * paired with the kind.
     */
    public final Object $weightOrFont;
    public final Object $designOrName;

    /**
     * Fixes $kind to 1, which selects the named-font branch.
     */
    public FontLambda(Font font, double size, String name) {
        this.$kind = 1;
        this.$weightOrFont = font;
        this.$size = size;
        this.$designOrName = name;
    }

    /**
     * Fixes $kind to 0, which selects the system-font branch.
     */
    public FontLambda(double size, Font.Weight weight, Font.Design design) {
        this.$kind = 0;
        this.$size = size;
        this.$weightOrFont = weight;
        this.$designOrName = design;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        return switch ($kind) {
            case 0 -> Font.Companion.resolveSystemFont(this.$size, (Font.Weight) this.$weightOrFont, (Font.Design) this.$designOrName, (Composer) composerArg, (Integer) changed);
            default -> Font.Companion.resolveNamedFont((Font) this.$weightOrFont, this.$size, (String) this.$designOrName, (Composer) composerArg, (Integer) changed);
        };
    }
}
