/*
 * Captures a list of items and passes it, with each call's ComposeContext and two further
 * arguments, to NavigationStack.stackContent for kind 0 or NavigationStack.rootContent otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class NavigationStackInvoker implements Function3 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final java.util.List items;

    public NavigationStackInvoker(int kind, java.util.List items) {
        this.kind = kind;
        // The list is stored by reference, so later changes to it are seen by invoke.
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: return NavigationStack.stackContent(this.items, (ComposeContext)p0, (androidx.compose.runtime.m)p1, (Integer)p2);

            default: return NavigationStack.rootContent(this.items, (ComposeContext)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
