/*
 * Bundles thirty stateless one-argument static methods from the search and settings views into one
 * Kotlin Function1 class, choosing the target by kind alone. No view or other object is captured,
 * so two instances with the same kind behave identically. The single invoke() argument is cast to
 * the type the chosen method expects: an Image, View, SearchToken, String,
 * ChoiceScriptColorScheme, PreferredAnimationPreference, ChoiceScriptFontFamily, OpenURLAction or
 * GeometryProxy. Callers must pair kind with a value of that type.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.ui.GeometryProxy;
import skip.ui.Image;
import skip.ui.OpenURLAction;
import skip.ui.View;

public final class SearchAndSettingsDispatch implements Function1 {
    /**
     * kind is the only state; it is not range-checked, and any value outside 0–28 selects
     * measureWidth.
     */
    public SearchAndSettingsDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        Object makeImageBuilder;
        // Cases 0–2 target SearchResultView and SearchTokenButton, 3–5 SearchTokenSelectorView,
        // 6–10 SearchView, 11–19 SearchViewKt, and 20 onward SettingsView.
        switch (kind) {
            case 0:
                // A reference cast passes null through unchanged, while a non-null value of the
                // wrong type throws ClassCastException before any target runs.
                makeImageBuilder = SearchResultView.makeImageBuilder(((Image) p1));
                break;
            case 1:
                makeImageBuilder = SearchTokenButton.applyLabelStyle(((View) p1));
                break;
            case 2:
                makeImageBuilder = SearchTokenButton.applyButtonStyle(((View) p1));
                break;
            case 3:
                makeImageBuilder = SearchTokenSelectorView.tokenId(((SearchToken) p1));
                break;
            case 4:
                makeImageBuilder = SearchTokenSelectorView.tokenFuseProps(((SearchToken) p1));
                break;
            case 5:
                // Unlike the neighbouring token cases, this one and case 12 take a plain String
                // instead of a SearchToken.
                makeImageBuilder = SearchTokenSelectorView.lowercaseGenre(((String) p1));
                break;
            case 6:
                makeImageBuilder = SearchView.isFilterToken(((SearchToken) p1));
                break;
            case 7:
                makeImageBuilder = SearchView.isTextToken(((SearchToken) p1));
                break;
            case 8:
                makeImageBuilder = SearchView.isSortToken(((SearchToken) p1));
                break;
            case 9:
                makeImageBuilder = SearchView.isDefaultReversedSortToken(((SearchToken) p1));
                break;
            case 10:
                makeImageBuilder = SearchView.shouldSortBySearchText(((SearchToken) p1));
                break;
            case 11:
                makeImageBuilder = SearchViewKt.isGenreToken(((SearchToken) p1));
                break;
            case 12:
                makeImageBuilder = SearchViewKt.toLowercase(((String) p1));
                break;
            case 13:
                makeImageBuilder = SearchViewKt.lowercaseTokenText(((SearchToken) p1));
                break;
            case 14:
                makeImageBuilder = SearchViewKt.isAuthorToken(((SearchToken) p1));
                break;
            case 15:
                makeImageBuilder = SearchViewKt.tokenKey(((SearchToken) p1));
                break;
            case 16:
                makeImageBuilder = SearchViewKt.isHeatLevelToken(((SearchToken) p1));
                break;
            case 17:
                makeImageBuilder = SearchViewKt.tokenValue(((SearchToken) p1));
                break;
            case 18:
                makeImageBuilder = SearchViewKt.isSeriesToken(((SearchToken) p1));
                break;
            case 19:
                makeImageBuilder = SearchViewKt.tokenText(((SearchToken) p1));
                break;
            case 20:
                makeImageBuilder = SettingsView.colorSchemeLabel(((ChoiceScriptColorScheme) p1));
                break;
            case 21:
                // The id cases 21, 23 and 25 pass the argument with no cast, so they accept any
                // object and leave type checks to the SettingsView method.
                makeImageBuilder = SettingsView.colorSchemeId(p1);
                break;
            case 22:
                makeImageBuilder = SettingsView.animationPreferenceLabel(((PreferredAnimationPreference) p1));
                break;
            case 23:
                makeImageBuilder = SettingsView.animationPreferenceId(p1);
                break;
            case 24:
                makeImageBuilder = SettingsView.fontFamilyLabel(((ChoiceScriptFontFamily) p1));
                break;
            case 25:
                makeImageBuilder = SettingsView.fontFamilyId(p1);
                break;
            case 26:
                // The only case taking an OpenURLAction; passing a SearchToken here, for example,
                // throws ClassCastException.
                makeImageBuilder = SettingsView.handleOpenUrl(((OpenURLAction) p1));
                break;
            case 27:
                makeImageBuilder = SettingsView.fontFamilyTag(((ChoiceScriptFontFamily) p1));
                break;
            case 28:
                makeImageBuilder = SettingsView.fontFamilyValue(((ChoiceScriptFontFamily) p1));
                break;
            // Reached by 29 and by any value outside 0–28, for example -1, with the argument cast
            // to GeometryProxy.
            default:
                makeImageBuilder = SettingsView.measureWidth(((GeometryProxy) p1));
                break;
        }
        return makeImageBuilder;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
