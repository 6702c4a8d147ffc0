package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.AccessibilityTraits
import skip.ui.Axis
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// "Browse by Genre": a row of genre buttons, pinned genres first. A tap searches that genre in
/// the Search tab.
internal class StoreGenreSelector: View {
    internal var navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
        set(newValue) {
            _navigationStateManager.wrappedValue = newValue
        }
    internal var _navigationStateManager: Environment<NavigationStateManager> = Environment<NavigationStateManager>()

    internal constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val genres = genreOptions()
            if (!genres.isEmpty) {
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Browse by Genre")
                            .accessibilityAddTraits(AccessibilityTraits.isHeader)
                            .accentFont(Double.title2, MontserratWeight.semiBold)
                            .padding(Edge.Set.leading, 16.0)
                            .Compose(composectx)
                        ScrollView(Axis.Set.horizontal) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                HStack(spacing = 8.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        ForEach(genres, id = { it }) { genre ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Button(action = { selectGenre(genre) }) { ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        Text(genre)
                                                            .accentFont(Double.subheadline, MontserratWeight.semiBold)
                                                            .foregroundColor(Color.white)
                                                            .padding(Edge.Set.horizontal, 12.0)
                                                            .padding(Edge.Set.vertical, 8.0)
                                                            .background(Color.accessibleTeal)
                                                            .cornerRadius(16.0)
                                                            .Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }.Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                .padding(Edge.Set.horizontal, 16.0)
                                .Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        return super.Evaluate(context, options)
    }

    /**
     * Pinned genres, then the other genres in metadata.json order. A missing or broken
     * metadata.json gives no genres, and the section is left out.
     */
    internal fun genreOptions(): Array<String> {
        val metadata = try { GenreMetadata.all } catch (_: Throwable) { return arrayOf() }
        return metadata.pinned + metadata.genres.filter { !metadata.pinned.contains(it) }
    }

    /**
     * Same hand-off as the detail page's genre links: the Search tab picks up the token.
     */
    internal fun selectGenre(genre: String) {
        navigationStateManager.pendingSearchRequest = SearchToken(genre, SearchType.genre)
        navigationStateManager.selectedTab = AppTab.search
    }
}
