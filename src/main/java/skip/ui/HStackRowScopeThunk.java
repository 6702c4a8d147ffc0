/*
 * Holds a row scope and forwards it, with three Float arguments, to HStack.t4 for caseIndex 0 or
 * to HStack.I4 for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class HStackRowScopeThunk implements Function3 {
    public final HStackRowScope scope;
    public final int caseIndex;

    /**
     * The parameter type is HStackRowScopeInstance while the field type is HStackRowScope, so the
     * constructor accepts only that subtype.
     */
    public HStackRowScopeThunk(HStackRowScopeInstance scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                return HStack.t4(this.scope, (Float)p1, (Float)p2, (Float)p3);
            default:
                return HStack.I4(this.scope, (Float)p1, (Float)p2, (Float)p3);
        }
    }
}
