/*
 * Provides four compose callbacks over one SecondaryButtonsView. Selector 0 lays out the button
 * row, 1 the label, 2 the icon, and any other value the combined content. Each is called with the
 * view and the caller's context, composer and change flags, cast from Object.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SecondaryButtonsComposeFunction implements Function3 {
    public final int selector;
    public final SecondaryButtonsView view;

    public SecondaryButtonsComposeFunction(SecondaryButtonsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        SecondaryButtonsView view = this.view;
        // The default branch also takes negative or unplanned selectors, so a wrong selector draws
        // button content instead of failing.
        switch (selector) {
            case 0:
                return SecondaryButtonsView.composeButtonRow(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            case 1:
                return SecondaryButtonsView.composeButtonLabel(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            case 2:
                return SecondaryButtonsView.composeButtonIcon(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            default:
                return SecondaryButtonsView.composeButtonContent(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
        }
    }
}
