/*
 * Turns one PlayButton into a no-argument action. Kind 0 runs playAction and any other kind runs
 * resumeAction, both on the stored button.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class PlayButtonAction implements Function0<Object> {
    public final PlayButton button;
    public final int kind;

    public PlayButtonAction(PlayButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            return PlayButton.resumeAction(button);
        }
        return PlayButton.playAction(button);
    }
}
