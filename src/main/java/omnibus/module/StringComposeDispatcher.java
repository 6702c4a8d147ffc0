/*
 * Binds a String to one of five composables in DownloadedGamesView, ErrorLogsView,
 * GameStateDetailView and MarkdownBlockView. Each receives the text first, then the Compose
 * context, the composer and the unboxed integer. The int given at construction picks the target.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class StringComposeDispatcher implements Function3 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final String text;

    public StringComposeDispatcher(String str, int i) {
        this.caseId = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing runs before the casts, so a null third argument throws NullPointerException
        // first.
        int intValue = ((Integer) obj3).intValue();
        ComposeContext ctx = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        switch (this.caseId) {
            case 0:
                return DownloadedGamesView.composeGameDetailScreen(text, ctx, composer, intValue);
            case 1:
                return ErrorLogsView.composeErrorText(text, ctx, composer, intValue);
            case 2:
                return GameStateDetailView.composeStateName(text, ctx, composer, intValue);
            case 3:
                return MarkdownBlockView.composeParagraph(text, ctx, composer, intValue);
            // Any caseId outside 0 to 3 renders the text as a MarkdownBlockView heading.
            default:
                return MarkdownBlockView.composeHeading(text, ctx, composer, intValue);
        }
    }
}
