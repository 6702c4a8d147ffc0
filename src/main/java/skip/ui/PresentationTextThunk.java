/*
 * Captures two Text values, a ComposeContext, a Binding, a list and an int index. When invoked
 * with a Composer and an Integer, it forwards all eight values to PresentationKt.M for caseIndex
 * 0, or to PresentationKt.c0 for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class PresentationTextThunk implements Function2 {
    public final Text text;
    public final ComposeContext context;
    public final Binding binding;
    public final java.util.List list;
    public final Text label;
    public final int index;
    public final int caseIndex;

    public PresentationTextThunk(Text text, ComposeContext context, Binding binding, java.util.List list, Text label, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.context = context;
        this.binding = binding;
        this.list = list;
        // Kept separate from text and passed fifth, after the list, to either target.
        this.label = label;
        this.index = index;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return PresentationKt.M(this.text, this.context, this.binding, this.list, this.label, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return PresentationKt.c0(this.text, this.context, this.binding, this.list, this.label, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
