/*
 * Carries a skip.lib.Error into a three-argument compose callback so error text can be rendered by
 * either the receipts troubleshooting row or the updates view.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ErrorContent implements Function3 {
    public final skip.lib.Error error;
    public final int index;

    /**
     * Index 0 renders the receipts row's message, 1 the updates view's message, and anything else
     * the updates view's detail content.
     */
    public ErrorContent(skip.lib.Error error, int index) {
        this.index = index;
        this.error = error;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return ReceiptsTroubleshootingRow.errorMessageContent(error, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return UpdatesView.errorMessageContent(error, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return UpdatesView.errorDetailContent(error, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
