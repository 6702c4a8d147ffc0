/*
 * Wraps one TroubleshootingLabeledRow as a Compose content function. It sends the context,
 * composer and changed flags, with the row, to the label composer for kind 0 or to the content
 * composer for any other kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TroubleshootingLabeledRowContent implements Function3 {
    public final TroubleshootingLabeledRow row;
    public final int kind;

    public TroubleshootingLabeledRowContent(TroubleshootingLabeledRow row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The test is kind != 0, so values such as 2 or -1 also compose the row content.
        if (kind != 0) {
            return TroubleshootingLabeledRow.composeRowContent(row, context, composer, changed);
        }
        return TroubleshootingLabeledRow.composeRowLabel(row, context, composer, changed);
    }
}
