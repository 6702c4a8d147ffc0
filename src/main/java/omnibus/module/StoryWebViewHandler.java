/*
 * Connects one StoryHTMLWebView to single-argument WebView callbacks: creating a WebView from a
 * Context, updating an existing one, and reacting to a new content height.
 */
package omnibus.module;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class StoryWebViewHandler implements Function1 {
    public final int index;
    public final StoryHTMLWebView storyWebView;

    public StoryWebViewHandler(StoryHTMLWebView storyWebView, int index) {
        this.index = index;
        this.storyWebView = storyWebView;
    }

    /**
     * The value's type depends on index: Context for 0, WebView for 1, Double for all others.
     */
    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                return StoryHTMLWebView.createWebView(storyWebView, (Context) value);
            case 1:
                return StoryHTMLWebView.updateWebView(storyWebView, (WebView) value);
        }
        return StoryHTMLWebView.onContentHeightChanged(storyWebView, (Double) value);
    }
}
