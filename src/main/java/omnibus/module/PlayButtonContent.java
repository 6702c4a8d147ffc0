/*
 * Lets a PlayButton supply two compose content slots through one callback class: its label or its
 * progress content.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PlayButtonContent implements Function3 {
    public final int index;
    public final PlayButton button;

    /**
     * Index 0 shows the label; every other index shows progress content.
     */
    public PlayButtonContent(PlayButton button, int index) {
        this.index = index;
        this.button = button;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return PlayButton.labelContent(button, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return PlayButton.progressContent(button, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
