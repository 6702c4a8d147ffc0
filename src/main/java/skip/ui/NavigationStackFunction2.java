/*
 * Captures sixteen values (bar preferences, two flags, colors and appBarColors, title, subtitle,
 * toolbar and icon values, a title menu, a context, title text, entry arguments, the items and
 * actions lists and the navigation icon style) and replays them as a Compose (composer, changed)
 * callback. Both targets, NavigationStack.q4 and NavigationStack.z5, take the same sixteen values
 * in the same order, followed by the composer and the unboxed change flags, so only kind tells
 * them apart. Kind is not a parameter; the constructor overload a caller picks decides it.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class NavigationStackFunction2 implements Function2 {
    public final int kind;
    public final ToolbarBarPreferences preferences;
    /**
     * Independent of hidden; both flags are forwarded unchanged and neither is read here.
     */
    public final boolean showBar;
    public final androidx.compose.material3.jb colors;
    public final androidx.compose.runtime.b1 titleState;
    public final androidx.compose.runtime.b1 subtitleState;
    public final androidx.compose.runtime.b1 toolbarState;
    public final boolean hidden;
    public final ToolbarTitleMenu titleMenu;
    public final ComposeContext context;
    public final Text text;
    public final NavigationEntryArguments entryArguments;
    /**
     * Stored by reference as given, with no copy made here, so changes the owner makes before
     * invoke runs are seen by the target; the same holds for actions.
     */
    public final java.util.List items;
    public final Material3TopAppBarNavigationIconButtonStyle navigationIconStyle;
    public final androidx.compose.runtime.b1 iconState;
    public final androidx.compose.material3.s3 appBarColors;
    public final java.util.List actions;

    /**
     * Sets kind 0, which routes to NavigationStack.q4. Parameters follow field order, with colors
     * third.
     */
    public NavigationStackFunction2(ToolbarBarPreferences toolbarBarPreferences, boolean showBar, androidx.compose.material3.jb colors, androidx.compose.runtime.b1 titleState, androidx.compose.runtime.b1 subtitleState, androidx.compose.runtime.b1 toolbarState, boolean hidden, ToolbarTitleMenu toolbarTitleMenu, ComposeContext composeContext, Text text, NavigationEntryArguments navigationEntryArguments, java.util.List items, Material3TopAppBarNavigationIconButtonStyle material3TopAppBarNavigationIconButtonStyle, androidx.compose.runtime.b1 iconState, androidx.compose.material3.s3 appBarColors, java.util.List actions) {
        this.kind = 0;
        this.preferences = toolbarBarPreferences;
        this.showBar = showBar;
        this.colors = colors;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.toolbarState = toolbarState;
        this.hidden = hidden;
        this.titleMenu = toolbarTitleMenu;
        this.context = composeContext;
        this.text = text;
        this.entryArguments = navigationEntryArguments;
        this.items = items;
        this.navigationIconStyle = material3TopAppBarNavigationIconButtonStyle;
        this.iconState = iconState;
        this.appBarColors = appBarColors;
        this.actions = actions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 reaches z5, though the constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                return NavigationStack.q4(this.preferences, this.showBar, this.colors, this.titleState, this.subtitleState, this.toolbarState, this.hidden, this.titleMenu, this.context, this.text, this.entryArguments, this.items, this.navigationIconStyle, this.iconState, this.appBarColors, this.actions, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return NavigationStack.z5(this.preferences, this.showBar, this.colors, this.titleState, this.subtitleState, this.toolbarState, this.hidden, this.titleMenu, this.context, this.text, this.entryArguments, this.items, this.navigationIconStyle, this.iconState, this.appBarColors, this.actions, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Sets kind 1, which routes to NavigationStack.z5. titleState comes third, hidden fourth and
     * colors fifth, so the signature differs from the other overload. Adjacent same-typed
     * arguments such as subtitleState and toolbarState can still be swapped without a compile
     * error.
     */
    public NavigationStackFunction2(ToolbarBarPreferences toolbarBarPreferences, boolean showBar, androidx.compose.runtime.b1 titleState, boolean hidden, androidx.compose.material3.jb colors, androidx.compose.runtime.b1 subtitleState, androidx.compose.runtime.b1 toolbarState, ToolbarTitleMenu toolbarTitleMenu, ComposeContext composeContext, Text text, NavigationEntryArguments navigationEntryArguments, java.util.List items, Material3TopAppBarNavigationIconButtonStyle material3TopAppBarNavigationIconButtonStyle, androidx.compose.runtime.b1 iconState, androidx.compose.material3.s3 appBarColors, java.util.List actions) {
        this.kind = 1;
        this.preferences = toolbarBarPreferences;
        this.showBar = showBar;
        this.titleState = titleState;
        this.hidden = hidden;
        this.colors = colors;
        this.subtitleState = subtitleState;
        this.toolbarState = toolbarState;
        this.titleMenu = toolbarTitleMenu;
        this.context = composeContext;
        this.text = text;
        this.entryArguments = navigationEntryArguments;
        this.items = items;
        this.navigationIconStyle = material3TopAppBarNavigationIconButtonStyle;
        this.iconState = iconState;
        this.appBarColors = appBarColors;
        this.actions = actions;
    }
}
