/*
 * Captures a size and a TabletHeaderView as a composable three-argument function. Which of two
 * static methods runs depends only on the constructor chosen.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/** Composable content of a {@link TabletHeaderView}; the constructor used sets {@code kind}. */
public final class TabletHeaderRenderer implements Function3 {
    /**
     * Never passed in: the (double, TabletHeaderView) constructor sets 1, the wordmark branch, and
     * the (TabletHeaderView, double) constructor sets 0, the background picture branch.
     */
    public final int kind;
    public final double size;
    public final TabletHeaderView view;

    public TabletHeaderRenderer(double d, TabletHeaderView tabletHeaderView) {
        this.kind = 1;
        this.size = d;
        this.view = tabletHeaderView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return TabletHeaderView.composeBackgroundPicture$lambda8(this.size, this.view, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return TabletHeaderView.composeWordmark$lambda3(this.size, this.view, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }

    /**
     * For example, new TabletHeaderRenderer(view, 64.0) composes the background picture, while new
     * TabletHeaderRenderer(64.0, view) composes the wordmark.
     */
    public TabletHeaderRenderer(TabletHeaderView tabletHeaderView, double d) {
        this.kind = 0;
        this.view = tabletHeaderView;
        this.size = d;
    }
}
