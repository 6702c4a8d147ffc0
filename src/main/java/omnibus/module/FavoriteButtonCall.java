/*
 * Wraps a FavoriteButton as a no-argument Kotlin function that either toggles it or builds its
 * label text, as fixed by selector at construction.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class FavoriteButtonCall implements Function0 {
    public final FavoriteButton button;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public FavoriteButtonCall(FavoriteButton button, int selector) {
        this.selector = selector;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Selector 0 toggles, and any other value, not only 1, builds the label text.
        switch (selector) {
            case 0: return FavoriteButton.performToggle(button);
            default: return FavoriteButton.makeLabelText(button);
        }
    }
}
