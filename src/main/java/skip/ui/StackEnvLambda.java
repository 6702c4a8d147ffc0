/*
 * Wraps a content function as a three-argument environment callback. invoke() casts its arguments
 * to EnvironmentValues, Composer and an unboxed int, then hands them with the captured content to
 * one of four VStack environment routines, chosen by $kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class StackEnvLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Function3 $content;

    public StackEnvLambda(Function3 content, int kind) {
        this.$kind = kind;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object valuesArg, Object composerArg, Object changedArg) {
        EnvironmentValues environmentValues = (EnvironmentValues) valuesArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Function3 content = this.$content;
        // Kinds 0, 1 and 2 select the leading, center and trailing routines. Kind 3 and every
        // other value select the spacing routine.
        switch (this.$kind) {
            case 0:
                return VStack.environmentForLeading(content, environmentValues, composer, intValue);
            case 1:
                return VStack.environmentForCenter(content, environmentValues, composer, intValue);
            case 2:
                return VStack.environmentForTrailing(content, environmentValues, composer, intValue);
            default:
                return VStack.environmentForSpacing(content, environmentValues, composer, intValue);
        }
    }
}
