/*
 * Binds a clipboard button and a selector into a no-argument callback, and invoke calls one of
 * five static methods with the button, returning that method's result. Id 0 goes to a method on a
 * separate nested class, ids 1 to 3 go to numbered callbacks, and all other ids go to
 * clipboardCallback4.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ListClipboardButtonThunk implements Function0 {
    public final int $id;
    public final ListClipboardButton $view;
    public ListClipboardButtonThunk(final ListClipboardButton $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                // This target lives on ListClipboardButton$body$1$1$1$1$1$1$2, not on
                // ListClipboardButton, so renaming or moving either class affects only this
                // branch.
                return ListClipboardButton$body$1$1$1$1$1$1$2.clearConfirmation($view);
            }
            case 1 -> {
                return ListClipboardButton.clipboardCallback1($view);
            }
            case 2 -> {
                return ListClipboardButton.clipboardCallback2($view);
            }
            case 3 -> {
                return ListClipboardButton.clipboardCallback3($view);
            }
            default -> {
                return ListClipboardButton.clipboardCallback4($view);
            }
        }
    }
}
