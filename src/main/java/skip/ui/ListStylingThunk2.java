/*
 * Captures a List, its ListStyling and three extra values, so that List.composeStyledContent or
 * List.composeStyledRows can run as a Function2 of a Composer and an int.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ListStylingThunk2 implements Function2 {

    /**
     * The parameters tabHeight, bottomPadding and padding are stored in the fields spacing, flag
     * and index. They are passed to both targets in that order.
     */
    public ListStylingThunk2(List list, ListStyling styling, float tabHeight, boolean bottomPadding, int padding, int kind) { // List, ListStyling, float, boolean, int, int
        this.kind = kind;
        this.list = list;
        this.styling = styling;
        this.spacing = tabHeight;
        this.flag = bottomPadding;
        this.index = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kind 0 composes styled content, and any other kind composes styled rows.
        switch (this.kind) {
            case 0:
                return List.composeStyledContent(this.list, this.styling, this.spacing, this.flag, this.index, (androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            default:
                return List.composeStyledRows(this.list, this.styling, this.spacing, this.flag, this.index, (androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
        }
    }

    private final float spacing;

    private final boolean flag;

    private final int kind;

    private final int index;

    private final List list;

    private final ListStyling styling;
}
