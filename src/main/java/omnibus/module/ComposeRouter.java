/*
 * Adapts one Kotlin three-argument function type to several composable content builders, choosing
 * one by the index fixed at construction. Each call casts its untyped arguments to ComposeContext,
 * Composer and Integer and forwards them unchanged, returning whatever the chosen builder returns.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ComposeRouter implements Function3 {
    public final int index;

    public ComposeRouter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return TroubleshootingView.headerContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return TroubleshootingView.receiptsSectionContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return TroubleshootingView.signInSectionContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return TroubleshootingView.updatesSectionContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return TroubleshootingView.footerContent((ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        // Any index outside 0 to 4, negatives included, lands here rather than throwing, so an
        // unknown index renders placeholder content.
        return UnifiedLayoutView.placeholderContent((ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
