/*
 * Captures everything an HStack or VStack needs to compose its content and exposes it as a
 * two-argument composable function. invoke() adds the composer and change value, then forwards all
 * captured values to HStack.composeContent for kind 0 or to VStack.composeContent otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.c;
import androidx.compose.ui.d;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

public final class StackLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    /**
     * $stack, $alignment and $arrangement are typed Object because kind 0 needs an HStack with
     * androidx.compose.ui.d and androidx.compose.foundation.layout.e. Other kinds need a VStack
     * with androidx.compose.ui.c and androidx.compose.foundation.layout.i. The casts in invoke()
     * throw ClassCastException if the values do not match the kind.
     */
    public final Object $stack;
    public final ComposeContext $context;
    public final r $modifier;
    public final AnimatedContentArguments $arguments;
    public final Object $alignment;
    public final Object $arrangement;
    /**
     * $scrollable, $spacing and $padding go unchanged to whichever routine runs.
     */
    public final boolean $scrollable;
    public final int $spacing;
    public final int $padding;

    public StackLambda(Object stack, ComposeContext composeContext, r modifier, AnimatedContentArguments arguments,
            Object alignment, Object arrangement, boolean scrollable, int spacing, int padding, int kind) {
        this.$kind = kind;
        this.$stack = stack;
        this.$context = composeContext;
        this.$modifier = modifier;
        this.$arguments = arguments;
        this.$alignment = alignment;
        this.$arrangement = arrangement;
        this.$scrollable = scrollable;
        this.$spacing = spacing;
        this.$padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The change value is cast to Integer and stays boxed when passed on.
        return switch ($kind) {
            case 0 -> HStack.composeContent((HStack) this.$stack, this.$context, this.$modifier, this.$arguments, (d) this.$alignment, (androidx.compose.foundation.layout.e) this.$arrangement, this.$scrollable, this.$spacing, this.$padding, (Composer) composerArg, (Integer) changed);
            default -> VStack.composeContent((VStack) this.$stack, this.$context, this.$modifier, this.$arguments, (c) this.$alignment, (androidx.compose.foundation.layout.i) this.$arrangement, this.$scrollable, this.$spacing, this.$padding, (Composer) composerArg, (Integer) changed);
        };
    }
}
