/*
 * Routes one SettingsView to one of fifteen static SettingsView compose methods through Kotlin's
 * Function3, so each section, label or content block can be handed out as a function value. The
 * view and selector are fixed at construction. Each invoke() casts the context, composer and
 * Integer it receives and passes them on after the view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SettingsComposeCall implements Function3 {
    public final SettingsView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * Nothing ties selector to the range 0 to 14, so an out-of-range value is accepted and later
     * composes the footer text.
     */
    public SettingsComposeCall(SettingsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every case takes the same argument types, so changing a selector changes only which
        // block is composed, never what invoke() must be given.
        switch (selector) {
            // Cases 0 to 9 call the content, header, footer, toolbar, navigation, list, form,
            // sheet, alert and menu methods, and cases 10 to 13 call the label methods.
            case 0: return SettingsView.composeRowContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1: return SettingsView.composeSectionHeader(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 2: return SettingsView.composeSectionFooter(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 3: return SettingsView.composeToolbarContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 4: return SettingsView.composeNavigationContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 5: return SettingsView.composeListContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 6: return SettingsView.composeFormContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 7: return SettingsView.composeSheetContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 8: return SettingsView.composeAlertContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 9: return SettingsView.composeMenuContent(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 10: return SettingsView.composeLinkLabel(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 11: return SettingsView.composeToggleLabel(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 12: return SettingsView.composePickerLabel(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 13: return SettingsView.composeButtonLabel(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            // Selector 14 and any selector not listed above end here, for example 15 or -1.
            default: return SettingsView.composeFooterText(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
