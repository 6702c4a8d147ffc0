/*
 * Bundles six captured values into a Function2 whose invoke() runs one of two calls, and the
 * constructor used fixes which. The first constructor sets selector 0 and stores a c value and
 * five runtime holders. invoke() then casts its arguments to v and b and calls
 * GestureModifier$addGestures$5$1.c. The second constructor sets selector 1 and stores a
 * ComposeContext, an f entry, two PreferenceCollectors and a NavigationStack. invoke() then
 * unboxes its second argument as an int and calls NavigationStack.I5.
 */
package skip.ui;

import androidx.compose.ui.geometry.b;
import androidx.compose.ui.unit.c;

import kotlin.jvm.functions.Function2;

public final class GestureStackFunction implements Function2 {
    // Chooses which call invoke() forwards to.
    public final int selector;
    /**
     * The Object-typed fields hold different types depending on the constructor, so each branch
     * casts them back. For example, environment is a c under selector 0 and a ComposeContext under
     * selector 1, and holder is a p2 or a NavigationStack.
     */
    public final Object environment;
    /**
     * The only captured field typed the same in both shapes. It is passed through without a cast,
     * second to c and third to I5.
     */
    public final androidx.compose.runtime.b1 state;
    public final Object entry;
    public final Object holder;
    public final Object secondTracker;
    public final Object firstTracker;

    public GestureStackFunction(androidx.compose.runtime.b1 state, androidx.compose.runtime.b1 entryState, androidx.compose.runtime.p2 holderState, androidx.compose.runtime.b1 firstState, androidx.compose.runtime.b1 secondState, c density) {
        this.selector = 0;
        this.environment = density;
        this.state = state;
        this.entry = entryState;
        this.firstTracker = firstState;
        this.holder = holderState;
        this.secondTracker = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Fields are copied to locals once, before the switch. The casts in each branch always
        // match the stored types because selector is final and set only by the two constructors,
        // to 0 or 1.
        int selector = this.selector;
        Object holder = this.holder;
        Object secondTracker = this.secondTracker;
        Object firstTracker = this.firstTracker;
        Object entry = this.entry;
        Object environment = this.environment;
        switch (selector) {
            case 0:
                c density = (c) environment;
                androidx.compose.runtime.b1 entryState = (androidx.compose.runtime.b1) entry;
                androidx.compose.runtime.b1 firstState = (androidx.compose.runtime.b1) firstTracker;
                androidx.compose.runtime.p2 holderState = (androidx.compose.runtime.p2) holder;
                androidx.compose.runtime.b1 secondState = (androidx.compose.runtime.b1) secondTracker;
                androidx.compose.ui.input.pointer.v pointerScope = (androidx.compose.ui.input.pointer.v) first;
                b position = (b) second;
                return GestureModifier$addGestures$5$1.c(density, this.state, entryState, firstState, holderState, secondState, pointerScope, position);
            default:
                ComposeContext composeContext = (ComposeContext) environment;
                androidx.navigation3.runtime.f navEntry = (androidx.navigation3.runtime.f) entry;
                PreferenceCollector preferenceCollector = (PreferenceCollector) firstTracker;
                PreferenceCollector otherCollector = (PreferenceCollector) secondTracker;
                NavigationStack navigationStack = (NavigationStack) holder;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
                int intValue = ((Integer) second).intValue();
                return NavigationStack.I5(composeContext, navEntry, this.state, preferenceCollector, otherCollector, navigationStack, composer, intValue);
        }
    }

    public GestureStackFunction(ComposeContext composeContext, androidx.navigation3.runtime.f navEntry, androidx.compose.runtime.b1 state, PreferenceCollector preferenceCollector, PreferenceCollector otherCollector, NavigationStack navigationStack) {
        this.selector = 1;
        this.environment = composeContext;
        this.entry = navEntry;
        this.state = state;
        this.firstTracker = preferenceCollector;
        this.secondTracker = otherCollector;
        this.holder = navigationStack;
    }
}
