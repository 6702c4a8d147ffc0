/*
 * Draws one news story as a fixed-width carousel card. It is a single Button that passes the story
 * to onNavigateToStory. The image URL is parsed from story.imageUrl by the imageURL property each
 * time body runs. Unlike the story screen, this card always reserves the 3:2 image frame, so a
 * story without a usable image still shows the gray placeholder at full size.
 */
package omnibus.module

import skip.foundation.URL
import skip.lib.NullReturnException
import skip.ui.AsyncImage
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// A carousel page for a news story: its image, title and excerpt; a tap opens the story.
internal class TopCarouselStoryCard: View {
    internal val story: Story
    /**
     * Sets both the card width and the image height, which is width / 1.5; a 330-point card gets a
     * 220-point image.
     */
    internal val width: Double
    internal val onNavigateToStory: (Story) -> Unit

    internal constructor(story: Story, width: Double, onNavigateToStory: (Story) -> Unit) {
        this.story = story
        this.width = width
        this.onNavigateToStory = onNavigateToStory
    }

    override fun body(): View {
        // The whole card is one button labelled with the story title for accessibility, so a tap
        // anywhere on it opens the story.
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = { onNavigateToStory(story) }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            // Same 3:2 frame as the game cards, so pages keep one height.
                            AsyncImage(url = imageURL, content = { image ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    image.resizable().scaledToFit().Compose(composectx)
                                    ComposeResult.ok
                                }
                            }, placeholder = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Color.gray.Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                            .frame(width = width, height = width / 1.5)
                            .cornerRadius(8.0)
                            .Compose(composectx)
                            // The title and the excerpt are each limited to one line, so every
                            // story card has the same text height whatever the content.
                            Text(story.title)
                                .accentFont(Double.headline, MontserratWeight.semiBold)
                                .foregroundColor(Color.primary)
                                .lineLimit(1, true)
                                .Compose(composectx)
                            // Drawn even when the excerpt is empty, in the smaller dimmed style
                            // under the title.
                            Text(story.excerpt)
                                .accentFont(Double.footnote, MontserratWeight.regular)
                                .foregroundColor(Color.secondary)
                                .lineLimit(1, true)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(width = width)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .accessibilityLabel(story.title)
            .Compose(composectx)
        }
    }

    /**
     * Null when image_url is empty or malformed; the placeholder then stays.
     */
    internal val imageURL: URL?
        get() = try { URL(string = story.imageUrl) } catch (_: NullReturnException) { null }
}
