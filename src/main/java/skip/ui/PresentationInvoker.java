/*
 * Drives three bodies through one two-argument function: PresentationKt.alertContent for kind 0,
 * PresentationKt.confirmationContent for kind 1, and coil3.compose.o.a for kind 2 or any other
 * value. The second constructor reuses the Object fields, named for the presentation case, to hold
 * unrelated values. The default branch casts those fields back into named locals. Both flag
 * integers are captured at construction and passed on with each call's arguments.
 */
package skip.ui;

import androidx.compose.ui.r;

import coil3.compose.internal.a;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PresentationInvoker implements Function2 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    /**
     * Holds a Text for kinds 0 and 1 but a coil3.compose.internal.a under kind 2; every other
     * Object field also changes meaning with kind.
     */
    public final Object text;

    public final Object secondaryText;

    public final Object count;

    public final Object context;

    public final Object binding;

    public final Object list;

    public final Object secondList;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * kind must be 0 or 1 for invoke to succeed. Any other value reaches the default branch, whose
     * casts expect the second constructor's types and throw ClassCastException on these values.
     */
    public PresentationInvoker(Text text, Integer count, ComposeContext context, Binding binding, java.util.List list, java.util.List secondList, Text secondaryText, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.count = count;
        this.context = context;
        this.binding = binding;
        this.list = list;
        this.secondList = secondList;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind at 2 and stores each argument by position: a in text, r in secondaryText, the two
     * Function1 values in count and context, e in binding, androidx.compose.ui.layout.i in list
     * and androidx.compose.runtime.internal.o in secondList.
     */
    public PresentationInvoker(a text, r secondaryText, Function1 count, Function1 context, androidx.compose.ui.e binding, androidx.compose.ui.layout.i list, androidx.compose.runtime.internal.o secondList, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.text = text;
        this.secondaryText = secondaryText;
        this.count = count;
        this.context = context;
        this.binding = binding;
        this.list = list;
        this.secondList = secondList;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // Both presentation kinds pass the captured values in the same order and differ
                // only in the target method.
                return PresentationKt.alertContent((Text)this.text, (Integer)this.count, (ComposeContext)this.context, (Binding)this.binding, (java.util.List)this.list, (java.util.List)this.secondList, (Text)this.secondaryText, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            case 1: return PresentationKt.confirmationContent((Text)this.text, (Integer)this.count, (ComposeContext)this.context, (Binding)this.binding, (java.util.List)this.list, (java.util.List)this.secondList, (Text)this.secondaryText, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.m)p0, (Integer)p1);

            default: {
                a state = (a)this.text;
                r modifier = (r)this.secondaryText;
                Function1 firstCallback = (Function1)this.count;
                Function1 secondCallback = (Function1)this.context;
                androidx.compose.ui.e alignment = (androidx.compose.ui.e)this.binding;
                androidx.compose.ui.layout.i contentScale = (androidx.compose.ui.layout.i)this.list;
                androidx.compose.runtime.internal.o content = (androidx.compose.runtime.internal.o)this.secondList;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m)p0;
                // The lowest bit of changedFlags is set before the value is passed on, so 6
                // becomes 7 and 7 stays 7; defaultFlags goes through the same g.C call without
                // that bit.
                coil3.compose.o.a(state, modifier, firstCallback, secondCallback, alignment, contentScale, content, composer, androidx.compose.runtime.g.C(this.changedFlags | 1), androidx.compose.runtime.g.C(this.defaultFlags));
                // invoke returns the static kotlin.g0.a rather than anything from the call above.
                return kotlin.g0.a;
            }
        }
    }
}
