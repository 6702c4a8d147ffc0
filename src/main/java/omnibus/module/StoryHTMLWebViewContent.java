/*
 * Wraps one StoryHTMLWebView as a Compose content function. It forwards the context, composer and
 * changed flags with the view to the story-body composer for kind 0, or to the web-view composer
 * otherwise.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class StoryHTMLWebViewContent implements Function3 {
    public final StoryHTMLWebView view;
    public final int kind;

    public StoryHTMLWebViewContent(StoryHTMLWebView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Any nonzero kind, not only 1, composes the web view.
        if (kind != 0) {
            return StoryHTMLWebView.composeStoryWebView(view, context, composer, changed);
        }
        return StoryHTMLWebView.composeStoryBody(view, context, composer, changed);
    }
}
