/*
 * Captures a Renderable and a ComposeContext. When called with an item scope, a Composer and an
 * Integer, it forwards all five to one of ten static methods on LazyHGrid, LazyHStack, LazyVGrid
 * or LazyVStack, chosen by caseIndex. Grid targets get the first argument as a LazyGridItemScope;
 * stack targets get it as a LazyItemScope.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class LazyRenderableThunk implements Function3 {
    /**
     * Final, so every invocation of one instance forwards the same Renderable, whichever target is
     * selected.
     */
    public final Renderable renderable;
    public final ComposeContext context;
    public final int caseIndex;

    public LazyRenderableThunk(Renderable renderable, ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.renderable = renderable;
        this.context = context;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3) {
        // Indexes 0 and 1 go to LazyHGrid, 2 to 4 go to LazyHStack, 5 and 6 go to LazyVGrid, and
        // 7, 8 and every other value go to LazyVStack. For example, caseIndex 5 casts the first
        // argument to LazyGridItemScope and calls LazyVGrid.E4; invoking that instance with a
        // LazyItemScope instead throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return LazyHGrid.y4(this.renderable, this.context, (androidx.compose.foundation.lazy.grid.LazyGridItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 1:
                return LazyHGrid.A4(this.renderable, this.context, (androidx.compose.foundation.lazy.grid.LazyGridItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 2:
                return LazyHStack.w4(this.renderable, this.context, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 3:
                return LazyHStack.r4(this.renderable, this.context, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 4:
                return LazyHStack.q4(this.renderable, this.context, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 5:
                return LazyVGrid.E4(this.renderable, this.context, (androidx.compose.foundation.lazy.grid.LazyGridItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 6:
                return LazyVGrid.I4(this.renderable, this.context, (androidx.compose.foundation.lazy.grid.LazyGridItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 7:
                return LazyVStack.C4(this.renderable, this.context, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 8:
                return LazyVStack.F4(this.renderable, this.context, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            default:
                return LazyVStack.M4(this.renderable, this.context, (androidx.compose.foundation.lazy.LazyItemScope)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
