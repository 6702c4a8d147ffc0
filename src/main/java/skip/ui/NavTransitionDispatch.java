/*
 * Captures NavDisplayTransitionOptions as a Kotlin two-argument function taking an animation scope
 * object and an int of flags, and hands all three to NavigationStack.L5 for index 0 or TabView.t5
 * for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class NavTransitionDispatch implements Function2 {
    public final int caseIndex;
    public final NavDisplayTransitionOptions options;

    public NavTransitionDispatch(NavDisplayTransitionOptions options, int caseIndex) {
        this.caseIndex = caseIndex;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        androidx.compose.animation.s scope = (androidx.compose.animation.s) scopeArg;
        // A null or non-Integer second argument throws on unboxing before either target runs.
        int changed = (Integer) changedArg;
        NavDisplayTransitionOptions options = this.options;
        switch (caseIndex) {
            case 0:
                return NavigationStack.L5(options, scope, changed);
            default:
                return TabView.t5(options, scope, changed);
        }
    }
}
