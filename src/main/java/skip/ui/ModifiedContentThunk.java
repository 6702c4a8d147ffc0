/*
 * Captures a ModifiedContent, a ComposeContext, a list and an int index. When invoked with a
 * Composer and an Integer, it passes them to ModifiedContent.s4 when caseIndex is 0, or to
 * ModifiedContent.q4 otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ModifiedContentThunk implements Function2 {
    public final ModifiedContent content;
    public final ComposeContext context;
    public final java.util.List list;
    public final int index;
    public final int caseIndex;

    public ModifiedContentThunk(ModifiedContent content, ComposeContext context, java.util.List list, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.context = context;
        this.list = list;
        this.index = index;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        // Any nonzero index, negatives included, selects q4. The captured list reference is handed
        // over as is.
        switch (caseIndex) {
            case 0:
                return ModifiedContent.s4(this.content, this.context, this.list, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return ModifiedContent.q4(this.content, this.context, this.list, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
