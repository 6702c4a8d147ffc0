/*
 * Shows one news story as a vertical scroll: an optional image, the title, an optional author, the
 * HTML body in a web view, and a Read More button when the link parses. Evaluate runs before the
 * body is built. It pulls the Games catalogue and the colour scheme from the environment, so both
 * are current when body reads them. Links tapped inside the HTML and the Read More button both go
 * through openStoryLink. That method looks the link's last path component up in the catalogue,
 * then either calls the navigation callback or hands the URL to the system.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.foundation.URL
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.infinity
import skip.ui.AccessibilityTraits
import skip.ui.AsyncImage
import skip.ui.Axis
import skip.ui.Button
import skip.ui.Color
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.UIApplication
import skip.ui.VStack
import skip.ui.View

/// A news story from the store carousel: image, title, author, the HTML content and a link to
/// the full story. Links to a catalogue game open that game; other links open outside the app.
internal class StoryView: View {
    internal val story: Story
    internal val onNavigateToGame: (Game) -> Unit

    /**
     * Reads the catalogue through the Environment wrapper, which holds a value only after Evaluate
     * has filled it.
     */
    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    internal var _games = Environment<Games>()
    /**
     * A plain field rather than state: Evaluate sets it again on every pass, and body forwards it
     * to the web view.
     */
    private var isDark: Boolean = false

    internal constructor(story: Story, onNavigateToGame: (Game) -> Unit) {
        this.story = story
        this.onNavigateToGame = onNavigateToGame
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView(Axis.Set.vertical) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val imageURL = urlFrom(story.imageUrl)
                            // When imageUrl is empty or does not parse, the whole image block is
                            // left out, so no gray placeholder reserves space above the title.
                            if (imageURL != null) {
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
                                .frame(maxWidth = Double.infinity)
                                .aspectRatio(1.5, contentMode = ContentMode.fit)
                                .cornerRadius(8.0)
                                .padding(Edge.Set.bottom, 16.0)
                                .Compose(composectx)
                            }
                            Text(story.title)
                                .accessibilityAddTraits(AccessibilityTraits.isHeader)
                                .accentFont(Double.title2, MontserratWeight.bold)
                                .padding(Edge.Set.bottom, 4.0)
                                .Compose(composectx)
                            // An empty author string draws nothing, so no blank line takes up
                            // space.
                            if (!story.author.isEmpty()) {
                                Text(story.author)
                                    .accentFont(Double.footnote, MontserratWeight.semiBold)
                                    .foregroundColor(Color.secondary)
                                    .Compose(composectx)
                            }
                            // An empty link reaches the web view as null. A non-empty link is
                            // passed as it is, even one that urlFrom would reject. Taps inside the
                            // HTML come back through openStoryLink.
                            StoryHTMLWebView(story.contentHtml, story.link.ifEmpty { null }, isDark, { url -> openStoryLink(url) })
                                .padding(Edge.Set.vertical, 16.0)
                                .Compose(composectx)
                            // Uses the same test as onReadMore, so the button appears only when
                            // the link is non-empty and URL construction succeeds.
                            if (urlFrom(story.link) != null) {
                                Button(action = { onReadMore() }) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text(LocalizedStringKey("Read More"))
                                            .accentFont(Double.subheadline, MontserratWeight.bold)
                                            .foregroundColor(Color.accessibleTeal)
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                .padding(Edge.Set.bottom, 16.0)
                                .Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.top, 16.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(story.title)
            .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The !! requires an ancestor to have supplied a Games object; without one this throws. It
        // must run before super.Evaluate so body and openStoryLink see the catalogue.
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        isDark = EnvironmentValues.shared.colorScheme == ColorScheme.dark
        return super.Evaluate(context, options)
    }

    /**
     * A link whose last path component is a catalogue game id, for example
     * ".../games/mygame", opens that game; anything else opens outside the app.
     */
    internal fun openStoryLink(url: URL) {
        // Only the last path component is matched against the catalogue keys, so the host and
        // earlier segments do not affect the result, and a query string is not part of the key.
        val game = games.allGames[url.lastPathComponent]
        if (game != null) {
            onNavigateToGame(game)
        } else {
            // Opening is wrapped in a main-actor Task, so this method returns before the system
            // handles the URL.
            Task(isMainActor = true) { UIApplication.shared.open(url) }
        }
    }

    /**
     * The story's full page on the web goes through the same link handling.
     */
    internal fun onReadMore() {
        // Returns without doing anything when the link is empty or malformed.
        val url = urlFrom(story.link) ?: return
        openStoryLink(url)
    }

    /**
     * An empty string returns null without calling URL. A failed URL construction surfaces as
     * NullReturnException and is turned into null here, so callers only need a null check.
     */
    private fun urlFrom(string: String): URL? {
        if (string.isEmpty()) {
            return null
        }
        return try { URL(string = string) } catch (_: NullReturnException) { null }
    }
}
