/*
 * Shares one set of tab state across four bodies: a TabView, an
 * androidx.compose.foundation.pager.e0, the list of tabs, a selection value and a scope. Kind 0
 * calls TabView.composePager, 1 composeTabBar, 2 composePage, and any other kind composeTabs. Each
 * receives the same captured values and flags, followed by the two call arguments.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class TabViewContentInvoker implements Function2 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final TabView tabView;

    public final androidx.compose.foundation.pager.e0 pagerState;

    public final java.util.List tabs;

    public final androidx.compose.runtime.b1 selection;

    public final kotlinx.coroutines.y scope;

    /**
     * Captured once and passed unchanged to whichever method kind selects.
     */
    public final int flags;

    /**
     * The constructor stores references without copying, so instances built from the same
     * pagerState, selection and scope with different kinds all see the same objects.
     */
    public TabViewContentInvoker(TabView tabView, androidx.compose.foundation.pager.e0 pagerState, java.util.List tabs, androidx.compose.runtime.b1 selection, kotlinx.coroutines.y scope, int flags, int kind) {
        this.kind = kind;
        this.tabView = tabView;
        this.pagerState = pagerState;
        this.tabs = tabs;
        this.selection = selection;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                return TabView.composePager(this.tabView, this.pagerState, this.tabs, this.selection, this.scope, this.flags, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            case 1: {
                return TabView.composeTabBar(this.tabView, this.pagerState, this.tabs, this.selection, this.scope, this.flags, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            case 2: {
                return TabView.composePage(this.tabView, this.pagerState, this.tabs, this.selection, this.scope, this.flags, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            default: return TabView.composeTabs(this.tabView, this.pagerState, this.tabs, this.selection, this.scope, this.flags, (androidx.compose.runtime.m)p0, (Integer)p1);
        }
    }
}
