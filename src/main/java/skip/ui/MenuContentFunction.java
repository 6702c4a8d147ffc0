/*
 * Supplies the three-argument content body for a menu or context menu. Invoke receives content
 * padding, a composer and change flags, then forwards them after the holder, builder, context and
 * content function captured at construction. Both routes receive the same seven arguments in the
 * same order, so one capture layout serves both menu kinds.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MenuContentFunction implements Function3 {

    public final androidx.compose.runtime.b1 holder;
    public final ComposeBuilder builder;
    public final ComposeContext context;
    public final Function1 content;
    // 0 runs the context menu body, anything else the menu body
    public final int mode;

    public MenuContentFunction(androidx.compose.runtime.b1 holder, ComposeBuilder builder, ComposeContext context, Function1 content, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.builder = builder;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object invoke(Object contentPadding, Object composer, Object changed) {
        switch (mode) {
            case 0:
                androidx.compose.foundation.layout.b0 contentPadding2 = (androidx.compose.foundation.layout.b0)contentPadding;
                Composer composable = (Composer)composer;
                int changed2 = (Integer)changed;

                return ContextMenuKt.contextMenuItems(holder, builder, context, content, contentPadding2, composable, changed2);
            default:
                androidx.compose.foundation.layout.b0 contentPadding3 = (androidx.compose.foundation.layout.b0)contentPadding;
                Composer composable2 = (Composer)composer;
                int changed3 = (Integer)changed;

                return ((Menu.Companion) null).menuItems(holder, builder, context, content, contentPadding3, composable2, changed3);
        }
    }
}
