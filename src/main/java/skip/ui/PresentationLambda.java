/*
 * Defers building an alert, confirmation dialog or menu until composition. The object stores the
 * presentation's inputs in shared Object fields, and invoke() casts them back by $kind and calls
 * PresentationKt or the Menu companion with the composer and change value.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PresentationLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    /**
     * Field meanings depend on $kind. For kinds 0 and 1 these fields hold a Text, an Integer, a
     * Binding and two Views. For kind 2 they hold the Menu companion, a ComposeBuilder, a Color, a
     * Boolean and a Function0.
     */
    public final Object $owner;
    public final Object $item;
    public final ComposeContext $context;
    public final Object $value;
    public final Object $contents;
    public final Object $label;
    /**
     * $first and $second are passed unchanged to whichever routine runs.
     */
    public final int $first;
    public final int $second;

    /**
     * Only kinds 0 and 1 read these fields with matching casts. Any other kind reaches the menu
     * branch, whose casts of these fields throw ClassCastException unless the fields are null.
     */
    public PresentationLambda(Text text, Integer num, Binding binding, ComposeContext composeContext, View view, View label, int first, int second, int kind) {
        this.$kind = kind;
        this.$owner = text;
        this.$item = num;
        this.$value = binding;
        this.$context = composeContext;
        this.$contents = view;
        this.$label = label;
        this.$first = first;
        this.$second = second;
    }

    /**
     * Always builds $kind 2. Here $contents and $label hold a Boolean and a Function0 rather than
     * Views.
     */
    public PresentationLambda(Menu.Companion companion, ComposeBuilder composeBuilder, ComposeContext composeContext, Color color, Boolean bool, Function0 action, int first, int second) {
        this.$kind = 2;
        this.$owner = companion;
        this.$item = composeBuilder;
        this.$context = composeContext;
        this.$value = color;
        this.$contents = bool;
        this.$label = action;
        this.$first = first;
        this.$second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composable, Object changed) {
        return switch ($kind) {
            case 0 -> PresentationKt.composeAlert((Text) this.$owner, (Integer) this.$item, (Binding) this.$value, this.$context, (View) this.$contents, (View) this.$label, this.$first, this.$second, (Composer) composable, (Integer) changed);
            case 1 -> PresentationKt.composeConfirmationDialog((Text) this.$owner, (Integer) this.$item, (Binding) this.$value, this.$context, (View) this.$contents, (View) this.$label, this.$first, this.$second, (Composer) composable, (Integer) changed);
            default -> ((Menu.Companion) null).composeMenu((Menu.Companion) this.$owner, (ComposeBuilder) this.$item, this.$context, (Color) this.$value, (Boolean) this.$contents, (Function0) this.$label, this.$first, this.$second, (Composer) composable, (Integer) changed);
        };
    }
}
