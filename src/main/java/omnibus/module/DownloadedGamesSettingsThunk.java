/*
 * Packages two captured strings with a selector so that a later no-argument invoke can forward
 * both, in order, to one of two static builders. An id of 0 calls gameRowBuilder, and any other
 * value calls settingsEntry.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class DownloadedGamesSettingsThunk implements Function0 {
    public final int $id;
    public final String $a0;
    public final String $a1;
    public DownloadedGamesSettingsThunk(final int $id, final String $a0, final String $a1) {
        this.$id = $id;
        this.$a0 = $a0;
        this.$a1 = $a1;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            // Listing default before case 0 does not change matching, because Java tests the case
            // labels first. So only ids other than 0 reach this branch, for example 1 or -3.
            default -> {
                return SettingsView.settingsEntry($a0, $a1);
            }
            case 0 -> {
                return DownloadedGamesView.gameRowBuilder($a0, $a1);
            }
        }
    }
}
