/*
 * Gives a TroubleshootingUpdateRow a three-argument compose callback for its primary or secondary
 * content.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TroubleshootingRowContent implements Function3 {
    public final int index;
    public final TroubleshootingUpdateRow row;

    /**
     * Index 0 renders primary content; every other index, negatives included, renders secondary
     * content.
     */
    public TroubleshootingRowContent(TroubleshootingUpdateRow row, int index) {
        this.index = index;
        this.row = row;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return TroubleshootingUpdateRow.primaryContent(row, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return TroubleshootingUpdateRow.secondaryContent(row, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
