/*
 * Lets a FavoriteButton's icon or label composition be passed as a Kotlin Function3. invoke()
 * casts the context, composer and Integer arguments and forwards them after the stored button.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class FavoriteButtonComposeCall implements Function3 {
    public final FavoriteButton button;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public FavoriteButtonComposeCall(FavoriteButton button, int selector) {
        this.selector = selector;
        this.button = button;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only selector 0 composes the icon, and every other value composes the label.
        switch (selector) {
            case 0: return FavoriteButton.composeIcon(button, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return FavoriteButton.composeLabel(button, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
