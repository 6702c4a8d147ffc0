/*
 * One Function3 type serves two composable content callbacks for a ChoiceScriptView: index 0
 * composes the body and any other index the mode content, each given the context, the composer and
 * an integer.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ChoiceScriptContent implements Function3 {
    public final int index;
    public final ChoiceScriptView view;

    public ChoiceScriptContent(ChoiceScriptView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            // Arguments are cast in order; a wrong type throws ClassCastException, and a null
            // third argument throws NullPointerException on unboxing.
            case 0: return ChoiceScriptView.composeBody(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return ChoiceScriptView.composeModeContent(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
