/*
 * Gives SettingsView thirty no-argument callbacks through one class. Each instance holds the view
 * and a case number, and invoke calls the static SettingsView method for that case with the view
 * as its only argument. It returns that method's result unchanged. Methods with the same name
 * prefix sit at non-adjacent indices, so only the index identifies the target.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of SettingsView's lambdas, chosen by caseIndex.
public final class SettingsViewThunk implements Function0 {
    public final SettingsView view;
    public final int caseIndex;

    public SettingsViewThunk(SettingsView settingsView, int i) {
        this.caseIndex = i;
        this.view = settingsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 are explicit; 29 and any other value, for example -1 or 40, reach
        // closeLambda75.
        switch (caseIndex) {
            case 0:
                // The privacyPolicySection methods sit at 0, 2, 7 and 14.
                return SettingsView.privacyPolicySectionLambda21(this.view);
            case 1:
                return SettingsView.appStoreSectionLambda9(this.view);
            case 2:
                return SettingsView.privacyPolicySectionLambda3(this.view);
            case 3:
                return SettingsView.availableProductsSectionLambda12(this.view);
            case 4:
                // The availableProductsSection methods sit at 3, 4, 6, 11, 12, 13, 22 and 23.
                return SettingsView.availableProductsSectionLambda1(this.view);
            case 5:
                // closeLambda56 here and closeLambda75 at the default are two distinct methods.
                return SettingsView.closeLambda56(this.view);
            case 6:
                return SettingsView.availableProductsSectionLambda64(this.view);
            case 7:
                return SettingsView.privacyPolicySectionLambda16(this.view);
            case 8:
                return SettingsView.accessToPlayGamesSectionLambda17(this.view);
            case 9:
                // The dataPolicySection methods sit at 9, 10, 15, 16, 17, 18 and 21.
                return SettingsView.dataPolicySectionLambda31(this.view);
            case 10:
                return SettingsView.dataPolicySectionLambda8(this.view);
            case 11:
                return SettingsView.availableProductsSectionLambda44(this.view);
            case 12:
                return SettingsView.availableProductsSectionLambda67(this.view);
            case 13:
                return SettingsView.availableProductsSectionLambda141(this.view);
            case 14:
                return SettingsView.privacyPolicySectionLambda14(this.view);
            case 15:
                return SettingsView.dataPolicySectionLambda69(this.view);
            case 16:
                return SettingsView.dataPolicySectionLambda11(this.view);
            case 17:
                return SettingsView.dataPolicySectionLambda9(this.view);
            case 18:
                return SettingsView.dataPolicySectionLambda53(this.view);
            case 19:
                return SettingsView.AnimatedComparisonVideoPlayerLambda8(this.view);
            case 20:
                return SettingsView.showInspectLambda60(this.view);
            case 21:
                return SettingsView.dataPolicySectionLambda7(this.view);
            case 22:
                return SettingsView.availableProductsSectionLambda13(this.view);
            case 23:
                return SettingsView.availableProductsSectionLambda2(this.view);
            case 24:
                return SettingsView.accessToPlayGamesSectionLambda15(this.view);
            case 25:
                return SettingsView.versionLambda100(this.view);
            case 26:
                return SettingsView.accessToPlayGamesSectionLambda67(this.view);
            case 27:
                return SettingsView.appStoreSectionLambda74(this.view);
            case 28:
                return SettingsView.AnimatedComparisonVideoPlayerLambda3(this.view);
            default:
                return SettingsView.closeLambda75(this.view);
        }
    }
}
