/*
 * Stateless no-argument supplier whose kind selects one of thirty static methods on
 * NavigationStack, PreferenceValues, the presentation classes, the scroll, search, share, tab,
 * editor, toolbar and View types, and two preference keys. invoke calls the selected method on
 * every call and returns its result, so nothing is cached here.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class StaticSupplierInvoker implements Function0 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    /**
     * kind must match the wanted method: kind 12 yields ShareLink.initialState(), and kind 19
     * yields SkipNavigationStackRootKey.defaultValue().
     */
    public StaticSupplierInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return NavigationStack.initialState();

            case 1: return NavigationStack.initialValue();

            case 2: return NavigationStack.defaultState();

            case 3: return PreferenceValues.defaultValue();

            case 4: return PreferenceValues.initialValue();

            case 5: return PresentationKt.initialState();

            case 6: return PresentationKt.defaultState();

            case 7: return PresentationRootKt.initialState();

            case 8: return ScrollToTopPreferenceKey.defaultValue();

            case 9: return ScrollView.initialState();

            case 10: return ScrollViewReader.initialState();

            case 11: return SearchableModifier.initialState();

            case 12: return ShareLink.initialState();

            case 13: return ShareLink.initialValue();

            case 14: return ShareLink.defaultState();

            case 15: return ShareLink.defaultValue();

            case 16: return ShareLink.emptyState();

            case 17: return ShareLink.newState();

            case 18: return ShareLink.createState();

            case 19: return SkipNavigationStackRootKey.defaultValue();

            case 20: return TabView.initialState();

            case 21: return TabView.initialValue();

            case 22: return TextEditor.initialState();

            case 23: return ToolbarTitleMenu.initialState();

            case 24: return View.initialState();

            case 25: return View.initialValue();

            case 26: return View.defaultState();

            case 27: return View.defaultValue();

            case 28: return View.emptyState();

            // Reached for kind 29 and for any value outside 0 to 28, including negatives, so an
            // unexpected kind returns View.newState() instead of throwing.
            default: return View.newState();
        }
    }
}
