/*
 * Adapts a four-argument Kotlin call (item scope, index, composer, changed) into a call on
 * LazyHStack.A4 or LazyVStack.x4. Each target also receives a captured Function5 content, a
 * Binding and a ComposeContext, which are placed ahead of the call's own arguments.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class StackContentFunction4 implements Function4 {
    public final int kind;
    public final Function5 content;
    public final Binding binding;
    public final ComposeContext context;

    /**
     * Sets kind 0, which routes to LazyHStack. The other overload takes the same types in a
     * different order and sets kind 1.
     */
    public StackContentFunction4(Function5 function5, Binding binding, ComposeContext composeContext) {
        this.kind = 0;
        this.content = function5;
        this.binding = binding;
        this.context = composeContext;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return LazyHStack.A4(this.content, this.binding, this.context, (d) itemScope, ((Integer) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return LazyVStack.x4(this.content, this.binding, this.context, (d) itemScope, ((Integer) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }

    public StackContentFunction4(ComposeContext composeContext, Function5 function5, Binding binding) {
        this.kind = 1;
        this.context = composeContext;
        this.content = function5;
        this.binding = binding;
    }
}
