package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.foundation.URL
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.sref
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.NavigationPath
import skip.ui.NavigationStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// The Store tab: the carousel of stories and bestsellers, then the bestselling, new, top-rated
/// and genre sections. Games open their detail page and stories their story page on the tab's
/// own navigation stack.
internal class StoreView: View {
    internal var storeDerivedLists: StoreDerivedLists
        get() = _storeDerivedLists.wrappedValue
        set(newValue) {
            _storeDerivedLists.wrappedValue = newValue
        }
    internal var _storeDerivedLists = Environment<StoreDerivedLists>()
    internal var navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
        set(newValue) {
            _navigationStateManager.wrappedValue = newValue
        }
    internal var _navigationStateManager = Environment<NavigationStateManager>()

    internal var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue.sref()
        }
    private var _navigationPath: State<NavigationPath> = State(NavigationPath())

    internal constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val now = Date()
            val openGame: (Game) -> Unit = { game -> Task(isMainActor = true) { navigateToGame(game) } }
            val openStory: (Story) -> Unit = { story -> Task(isMainActor = true) { navigateToStory(story) } }

            NavigationStack(path = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView(Axis.Set.vertical) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    TopCarousel(storeDerivedLists.carouselItems, openGame, openStory).Compose(composectx)
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            SectionHeader("Bestselling", SortOrder.bestselling).Compose(composectx)
                                            SimplifiedGameGrid(storeDerivedLists.bestsellingSorted, false, now, openGame).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    NewReleases(storeDerivedLists.newReleasesSorted, openGame).Compose(composectx)
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            SectionHeader("Top Rated", SortOrder.rating).Compose(composectx)
                                            SimplifiedGameGrid(storeDerivedLists.topRatedSorted, true, now, openGame).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    StoreGenreSelector().Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.vertical, 16.0)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .navigationTitle(LocalizedStringKey("Store"))
                    .navigationDestination(for_ = Game::class) { game ->
                        ComposeBuilder { composectx: ComposeContext ->
                            GameDetailView(game = game, onSearchToken = { token -> selectSearchToken(token) }, navigationPath = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .navigationDestination(for_ = Story::class) { story ->
                        ComposeBuilder { composectx: ComposeContext ->
                            StoryView(story, openGame).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            // A game handed over from elsewhere (a notification or a link) opens on a fresh stack.
            .onChange(of = navigationStateManager.pendingStoreGame, initial = true) { _, _ -> showPendingStoreGame() }
            .task { -> loadStoreAction() }
            .Compose(composectx)
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedNavigationPath by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NavigationPath>, Any>) { mutableStateOf(_navigationPath) }
        _navigationPath = rememberedNavigationPath
        _storeDerivedLists.wrappedValue = EnvironmentValues.shared.environmentObject(type = StoreDerivedLists::class)!!
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        return super.Evaluate(context, options)
    }

    private fun showPendingStoreGame() {
        val game = navigationStateManager.pendingStoreGame ?: return
        navigationStateManager.pendingStoreGame = null
        navigationPath = NavigationPath()
        navigationPath.append(game)
    }

    /**
     * A search token from a detail page (author, genre, series) is searched in the Search tab.
     */
    internal fun selectSearchToken(token: SearchToken) {
        navigationStateManager.pendingSearchRequest = token
        navigationStateManager.selectedTab = AppTab.search
    }

    /**
     * Fetches the first carousel images into the image cache, so the first pages show at once.
     */
    internal suspend fun loadStoreAction() {
        for (item in storeDerivedLists.carouselItems.prefix(3)) {
            val url: URL? = when (item) {
                is CarouselItem.GameCase -> item.associated0.wideMenuImage
                is CarouselItem.StoryCase -> try { URL(string = item.associated0.imageUrl) } catch (_: NullReturnException) { null }
            }
            if (url != null) {
                warmCache(url)
            }
        }
    }
}
