/*
 * Serves as a four-argument lazy item callback for either a List or a Table, sharing one class by
 * storing the differing values in loosely typed fields. Each constructor fixes the case index, and
 * invoke casts the fields back according to it. It then forwards the captured values together with
 * the lazy scope, item index, composer and change flags.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListTableComposable implements Function4 {
    public final int caseIndex;
    /**
     * Holds a skip.ui List for case 0 and a Kotlin two-argument function for case 1, hence the
     * Object type.
     */
    public final Object function;
    /**
     * Declared as Renderable; case 1 narrows it to Table, which is what its constructor stored.
     */
    public final Renderable renderable;
    /**
     * Holds a ListStyling in case 0 and a java.util.List in case 1.
     */
    public final Object styling;
    public final ComposeContext context;
    public final boolean flag;

    /**
     * List here resolves to skip.ui.List, since java.util.List is not imported; this constructor
     * always sets case 0.
     */
    public ListTableComposable(List function, Renderable renderable, ComposeContext context, ListStyling styling, boolean flag) {
        this.caseIndex = 0;
        this.function = function;
        this.renderable = renderable;
        this.context = context;
        this.styling = styling;
        this.flag = flag;
    }

    /**
     * The third parameter is spelled java.util.List to tell it apart from skip.ui.List and lands
     * in styling; this constructor always sets case 1.
     */
    public ListTableComposable(Function2 function, Table renderable, java.util.List styling, ComposeContext context, boolean flag) {
        this.caseIndex = 1;
        this.function = function;
        this.renderable = renderable;
        this.styling = styling;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object stylingValue = this.styling;
        Object functionValue = this.function;
        // Only the two constructors set caseIndex, so 0 and 1 are the only values it can hold, and
        // each branch's casts match what that constructor stored.
        switch (caseIndex) {
            case 0:
                {
                    List list = (List) functionValue;
                    ListStyling styling = (ListStyling) stylingValue;
                    d scope = (d) scopeArg;
                    int index = (Integer) indexArg;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                    int changed = (Integer) changedArg;
                    // Both targets also receive flag, which each constructor takes as its last
                    // parameter.
                    return List.v4(list, this.renderable, context, styling, flag, scope, index, composer, changed);
                }
            default:
                {
                    Function2 function = (Function2) functionValue;
                    Table renderable = (Table) this.renderable;
                    java.util.List list = (java.util.List) stylingValue;
                    d scope = (d) scopeArg;
                    int index = (Integer) indexArg;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                    int changed = (Integer) changedArg;
                    return Table.v4(function, renderable, list, context, flag, scope, index, composer, changed);
                }
        }
    }
}
