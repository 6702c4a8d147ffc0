/*
 * Turns StoryView actions into no-argument callbacks: index 0 to 4 open, share, play, dismiss or
 * read more, and any other value closes the story.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class StoryViewGetter implements Function0 {
    public final int index;
    public final StoryView view;

    /**
     * The view is held by reference, so every callback built from it acts on that instance.
     */
    public StoryViewGetter(StoryView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return StoryView.onOpenStory(view);
            case 1:
                return StoryView.onShareStory(view);
            case 2:
                return StoryView.onPlayStory(view);
            case 3:
                return StoryView.onDismissStory(view);
            case 4:
                return StoryView.onReadMore(view);
        }
        return StoryView.onCloseStory(view);
    }
}
