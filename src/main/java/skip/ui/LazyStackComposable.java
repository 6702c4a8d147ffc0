/*
 * Serves as the four-argument item callback for lazy horizontal or vertical stacks. It captures
 * the content function, the item collection and the ComposeContext, and on each call forwards them
 * with the scope, item index, composer and change flags. Which stack receives the call is fixed by
 * which constructor built the object, since neither takes an index.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;

import kotlin.jvm.functions.Function4;

import skip.lib.RandomAccessCollection;

public final class LazyStackComposable implements Function4 {
    public final int caseIndex;
    public final Function4 content;
    public final RandomAccessCollection items;
    public final ComposeContext context;

    /**
     * Parameter order content, items, context selects case 0, so calls go to LazyHStack.I4.
     */
    public LazyStackComposable(Function4 content, RandomAccessCollection items, ComposeContext context) {
        this.caseIndex = 0;
        this.content = content;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Both cases unpack the arguments identically and differ only in the target.
        switch (caseIndex) {
            case 0:
                {
                    d scope = (d) scopeArg;
                    // Unboxing throws if the index or change flags arrive as null or as another
                    // type.
                    int index = (Integer) indexArg;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                    int changed = (Integer) changedArg;
                    return LazyHStack.I4(content, items, context, scope, index, composer, changed);
                }
            default:
                {
                    d scope = (d) scopeArg;
                    int index = (Integer) indexArg;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                    int changed = (Integer) changedArg;
                    return LazyVStack.u4(content, items, context, scope, index, composer, changed);
                }
        }
    }

    /**
     * Parameter order context, content, items selects case 1, routing calls to LazyVStack.u4; the
     * same three values passed in the other order would choose the horizontal stack instead.
     */
    public LazyStackComposable(ComposeContext context, Function4 content, RandomAccessCollection items) {
        this.caseIndex = 1;
        this.context = context;
        this.content = content;
        this.items = items;
    }
}
