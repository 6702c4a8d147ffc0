/*
 * Adapts an environment update into a three-argument composable function. invoke() casts its
 * arguments to EnvironmentValues, Composer and an unboxed int, then passes them with the captured
 * state holder to the update routine on NavigationStack for kind 0, or on SearchableModifier
 * otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class NavigationEnvLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    /**
     * The same holder is passed to both routines, and this class only forwards it.
     */
    public final androidx.compose.runtime.b1 $clearCurrentDestination;

    public NavigationEnvLambda(androidx.compose.runtime.b1 clearCurrentDestination, int kind) {
        this.$kind = kind;
        this.$clearCurrentDestination = clearCurrentDestination;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object valuesArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.b1 state = this.$clearCurrentDestination;
        EnvironmentValues environmentValues = (EnvironmentValues) valuesArg;
        Composer composer = (Composer) composerArg;
        // A null change value throws NullPointerException here when unboxed.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.$kind) {
            case 0:
                return NavigationStack.updateEnvironment(state, environmentValues, composer, intValue);
            default:
                return SearchableModifier.updateEnvironment(state, environmentValues, composer, intValue);
        }
    }
}
