/*
 * Captures a Tab, a ComposeContext and an int index. When invoked with a Composer and an Integer,
 * it forwards all five to one of three static Tab methods, chosen by caseIndex, and returns that
 * method's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class TabContentThunk implements Function2 {
    public final Tab tab;
    public final ComposeContext context;
    public final int index;
    public final int caseIndex;

    public TabContentThunk(Tab tab, ComposeContext context, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tab = tab;
        this.context = context;
        this.index = index;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        // Index 0 selects q4 and index 1 selects v4. Any other value, such as 2 or -1, selects r4.
        switch (caseIndex) {
            case 0:
                return Tab.q4(this.tab, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            case 1:
                return Tab.v4(this.tab, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return Tab.r4(this.tab, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
