/*
 * Gives a SignInDiagnosticsRow a three-argument compose callback rendering its title or its
 * detail.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SignInDiagnosticsRowContent implements Function3 {
    public final int index;
    public final SignInDiagnosticsRow row;

    /**
     * Index 0 renders the title; every other value renders the detail content.
     */
    public SignInDiagnosticsRowContent(SignInDiagnosticsRow row, int index) {
        this.index = index;
        this.row = row;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return SignInDiagnosticsRow.titleContent(row, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return SignInDiagnosticsRow.detailContent(row, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
