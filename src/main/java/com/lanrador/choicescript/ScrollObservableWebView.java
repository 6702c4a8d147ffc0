/*
 * Forwards a WebView's scroll changes to a single listener on any Android version. On API 23 and
 * up, the listener is wrapped and registered through the platform's
 * View.setOnScrollChangeListener. Below 23 it is stored in a field, and the onScrollChanged
 * override calls it after the superclass has handled the scroll.
 */
package com.lanrador.choicescript;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * A WebView with a working onScrollChangeListener.
 */
public class ScrollObservableWebView extends WebView {

    /** A listener that responds to scrolling events */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public ScrollObservableWebView(Context context) {
        super(context);
    }

    public ScrollObservableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScrollObservableWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Assigned only on API levels below 23. On newer levels it stays null, so onScrollChanged does
     * not report a scroll a second time alongside the platform listener.
     */
    OnScrollChangeListener listener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Arguments keep the platform callback's order: new x, new y, old x, old y.
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    /**
     * Variant of View.setOnScrollChangeListener that also works on older Android versions
     */
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        if (Build.VERSION.SDK_INT >= 23) {
            super.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The View passed on is the one the platform reports, which is this WebView.
                    l.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        } else {
            listener = l;
        }
    }
}
