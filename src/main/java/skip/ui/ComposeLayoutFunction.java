/*
 * Packs the arguments of one of two ComposeLayoutsKt calls into a Function2 so they can be run
 * later with only two arguments. The constructor stores seven values and a selector. invoke()
 * casts its first argument to androidx.compose.runtime.m, unboxes the second as an int, and passes
 * both after the stored values to D when the selector is 0, or to p otherwise.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeLayoutFunction implements Function2 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final r modifier;

    public final String text;

    public final int flags;

    public final int defaults;

    public final Edge.Set edges;

    public final Function4 content;

    public final Edge.Set otherEdges;

    public ComposeLayoutFunction(Edge.Set edges, Edge.Set otherEdges, r modifier, String text, Function4 content, int flags, int defaults, int selector) {
        this.selector = selector;
        this.edges = edges;
        this.otherEdges = otherEdges;
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only 0 is matched. Every other selector value, negative or large, takes the default
        // branch and calls p.
        switch (this.selector) {
            case 0: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
                // The second argument must be a non-null Integer. A null fails here with a
                // NullPointerException during unboxing, before either target is called.
                int intValue = ((Integer) second).intValue();
                return ComposeLayoutsKt.D(this.edges, this.otherEdges, this.modifier, this.text, this.content, this.flags, this.defaults, composer, intValue);
            }
            default: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
                int intValue = ((Integer) second).intValue();
                return ComposeLayoutsKt.p(this.edges, this.otherEdges, this.modifier, this.text, this.content, this.flags, this.defaults, composer, intValue);
            }
        }
    }
}
