/*
 * Captures a TabView, a ComposeContext and an int index. When called with a Composer and an
 * Integer, it forwards them to TabView.i5 for caseIndex 0, or to TabView.o5 for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class TabViewContentThunk implements Function2 {
    public final TabView view;
    public final ComposeContext context;
    public final int index;
    public final int caseIndex;

    public TabViewContentThunk(TabView view, ComposeContext context, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.context = context;
        this.index = index;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return TabView.i5(this.view, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return TabView.o5(this.view, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
