/*
 * Wraps a transform function and a Binding as a no-argument Kotlin function. Each invoke() passes
 * both to one of four mapping routines on Binding.Companion or View, chosen by $kind, and returns
 * that routine's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BindingSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Function1 $transform;
    public final Binding $binding;

    public BindingSupplier(Function1 transform, Binding binding, int kind) {
        this.$kind = kind;
        this.$transform = transform;
        this.$binding = binding;
    }

    /**
     * Fills the same fields as the other constructor with the first two parameters swapped, so the
     * same arguments in either order build identical objects.
     */
    public BindingSupplier(Binding binding, Function1 transform, int kind) {
        this.$kind = kind;
        this.$binding = binding;
        this.$transform = transform;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 transform = this.$transform;
        Binding binding = this.$binding;
        return switch ($kind) {
            case 0 -> ((Binding.Companion) null).mappedGetter(transform, binding);
            case 1 -> ((Binding.Companion) null).mappedSetter(transform, binding);
            case 2 -> View.mappedBindingValue(transform, binding);
            // Reached for $kind 3 and for any larger or negative value.
            default -> View.mappedBindingUpdate(transform, binding);
        };
    }
}
