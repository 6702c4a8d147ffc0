/*
 * Wraps either a game or a story as one carousel entry with a string id. Cases are built through
 * the companion factories and compared by case and by their wrapped value.
 */
package omnibus.module

import skip.lib.Identifiable

internal sealed class CarouselItem: Identifiable<String> {
        class GameCase(val associated0: Game): CarouselItem() {
                /**
                 * Equality requires the same case, so a game never equals a story.
                 */
                override fun equals(other: Any?): Boolean {
                        if (other !is CarouselItem.GameCase) return false
                        return associated0 == other.associated0
                }
        }
        class StoryCase(val associated0: Story): CarouselItem() {
                override fun equals(other: Any?): Boolean {
                        if (other !is CarouselItem.StoryCase) return false
                        return associated0 == other.associated0
                }
        }
        internal companion object {
                fun game(associated0: Game): CarouselItem = GameCase(associated0)
                fun story(associated0: Story): CarouselItem = StoryCase(associated0)
        }

        /**
         * The prefix keeps ids distinct across kinds: a game with gameId 7 gives "game-7" and a
         * story with id 7 gives "story-7".
         */
        override val id: String get() = when (this) {
        is GameCase -> ("game-" + associated0.gameId)
        is StoryCase -> ("story-" + associated0.id)
}}
