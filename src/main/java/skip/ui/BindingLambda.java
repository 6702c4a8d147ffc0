/*
 * Wraps a captured Binding as a one-argument Kotlin function. invoke() hands the Binding and the
 * incoming argument to one of four Binding or View update routines, chosen by $kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class BindingLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Binding $selection;

    public BindingLambda(Binding binding, int kind) {
        this.$kind = kind;
        this.$selection = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Binding binding = this.$selection;
        return switch ($kind) {
            case 0 -> Binding.assignValue(binding, arg);
            case 1 -> View.updateIsPresented(binding, (Boolean) arg);
            case 2 -> View.updateScrollPosition(binding, (ScrollPositionState) arg);
            // Every $kind other than 0, 1 or 2 lands here, and the argument must then be a Boolean
            // or the cast throws ClassCastException.
            default -> View.updateIsFocused(binding, (Boolean) arg);
        };
    }
}
