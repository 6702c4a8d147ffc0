/*
 * Turns a ListClipboardButton into a three-argument compose callback that draws either its label
 * or its icon.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ListClipboardButtonContent implements Function3 {
    public final ListClipboardButton button;
    public final int index;

    /**
     * Index 0 draws the label; any other index, not just 1, draws the icon.
     */
    public ListClipboardButtonContent(ListClipboardButton button, int index) {
        this.index = index;
        this.button = button;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return ListClipboardButton.labelContent(button, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return ListClipboardButton.iconContent(button, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
