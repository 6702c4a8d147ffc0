/*
 * Captures a ModifiedContent.Companion, a list, a ComposeContext, a Function3 and an int index.
 * When called with a Composer and an Integer, it forwards all seven values to the companion's
 * static b method for caseIndex 0, or to a for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifiedContentCompanionThunk implements Function2 {
    public final ModifiedContent.Companion companion;
    public final java.util.List list;
    public final ComposeContext context;
    /**
     * This class passes the function on without invoking it; whether and when it runs depends on
     * the selected companion method.
     */
    public final Function3 function;
    public final int index;
    public final int caseIndex;

    public ModifiedContentCompanionThunk(ModifiedContent.Companion companion, java.util.List list, ComposeContext context, Function3 function, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.companion = companion;
        this.list = list;
        this.context = context;
        this.function = function;
        this.index = index;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        // Any nonzero caseIndex, including negatives, selects a.
        switch (caseIndex) {
            case 0:
                return ModifiedContent.Companion.b(this.companion, this.list, this.context, this.function, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return ModifiedContent.Companion.a(this.companion, this.list, this.context, this.function, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
