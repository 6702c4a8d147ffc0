/*
 * Routes a single stored target object to one of twenty-one static compose methods across many
 * view classes, exposing them all as a Kotlin Function3. The target is held as a plain Object and
 * cast to the type the chosen kind expects only when invoke() runs. Nothing at construction ties
 * kind to the target's type. On each call the three invoke() arguments are cast to ComposeContext,
 * Composer and int and forwarded with the cast target. The method's result is returned unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class SectionContentDispatch implements Function3 {
    /**
     * Declared as Object so one class can carry any of the target types; the matching cast happens
     * per case in invoke().
     */
    public final Object target;

    /**
     * No type check happens here: building kind 4 with a GenresView succeeds, and the mismatch
     * only surfaces as a ClassCastException on the first invoke().
     */
    public SectionContentDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object presentModalSheet;
        // Most cases pass a view instance, but several pass a plain value instead: 9 an Array, 10
        // a MarkdownBlock, 15 a ChoiceScriptFontFamily, 17 a SearchToken and 18 a SortOrder.
        switch (kind) {
            case 0:
                presentModalSheet = ModalSideSheetModifier.presentModalSheet(((ModalSideSheetModifier) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 1:
                // A null target passes every reference cast, so null is forwarded to the chosen
                // method rather than rejected here.
                presentModalSheet = AuthorsAccessibilityChildrenView.composeChildren(((AuthorsAccessibilityChildrenView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 2:
                presentModalSheet = BasicHtmlRendererView.composeContent(((BasicHtmlRendererView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 3:
                presentModalSheet = DismissableExtraView.composeContent(((DismissableExtraView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 4:
                presentModalSheet = GameSeriesView.composeContent(((GameSeriesView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 5:
                presentModalSheet = GenresView.composeContent(((GenresView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 6:
                presentModalSheet = HiddenHeader.composeContent(((HiddenHeader) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 7:
                presentModalSheet = LastModifiedView.composeContent(((LastModifiedView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 8:
                presentModalSheet = LibrarySectionHeading.composeContent(((LibrarySectionHeading) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 9:
                // The only case whose target is a collection: the stored object must be a skip.lib
                // Array, which is forwarded as a whole to composeBlocks.
                presentModalSheet = MarkdownBlockView.composeBlocks(((Array) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 10:
                // The single-block counterpart to case 9, taking one MarkdownBlock.
                presentModalSheet = MarkdownBlockView.composeBlock(((MarkdownBlock) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 11:
                presentModalSheet = PriceLine.composeContent(((PriceLine) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 12:
                presentModalSheet = RatingsSummaryView.composeContent(((RatingsSummaryView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 13:
                presentModalSheet = ReceiptErrorsView.composeContent(((ReceiptErrorsView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 14:
                // Calls bodyContent rather than a composeContent method, unlike the view cases
                // around it.
                presentModalSheet = SearchGridListSwitcherView.bodyContent(((SearchGridListSwitcherView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 15:
                presentModalSheet = SettingsView.composeFontFamilyLabel(((ChoiceScriptFontFamily) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 16:
                // Cases 16 and 17 both call into ShowOnlyView but expect different targets: case
                // 16 a ShowOnlyView, case 17 a SearchToken.
                presentModalSheet = ShowOnlyView.composeBody(((ShowOnlyView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 17:
                presentModalSheet = ShowOnlyView.composeTokenLabel(((SearchToken) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 18:
                // The target here is a SortOrder value, not a SortPickerView.
                presentModalSheet = SortPickerView.composeSortOrderLabel(((SortOrder) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 19:
                presentModalSheet = StarsView.composeContent(((StarsView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            // Catches 20 and any value outside 0–19, so kind 25 also casts the target to
            // TroubleshootingView.
            default:
                presentModalSheet = TroubleshootingView.composeContent(((TroubleshootingView) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return presentModalSheet;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
