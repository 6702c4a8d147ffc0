/*
 * Holds one NavigationDestinationItemWrapper and exposes it as a three-argument function whose
 * first argument is a ComposeContext supplied at call time. Kind 0 calls composeContent and any
 * other kind calls composeDestination.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class NavigationDestinationInvoker implements Function3 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final NavigationDestinationItemWrapper wrapper;

    public NavigationDestinationInvoker(NavigationDestinationItemWrapper wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The context is passed in with each call rather than captured, so the same
                // wrapper can be composed under different contexts.
                return NavigationDestinationItemWrapper.composeContent(this.wrapper, (ComposeContext)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
            }

            default: return NavigationDestinationItemWrapper.composeDestination(this.wrapper, (ComposeContext)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
