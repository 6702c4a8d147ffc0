/*
 * Builds the app's root tab navigation as a Skip view tree that is composed through Jetpack
 * Compose. Each child view is exposed as a `ComposeBuilder` property that forwards to a matching
 * `@Composable` function, and a container calls that property only when it composes the child. The
 * selected tab is not stored in this view: a `Binding` reads and writes `selectedTab` on the
 * navigation state manager taken from the app delegate's shared instance. When no size is
 * supplied, an invisible filler is drawn in place of the tabs.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Bindable
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Image
import skip.ui.Label
import skip.ui.LocalizedStringKey
import skip.ui.Tab
import skip.ui.TabRole
import skip.ui.TabView
import skip.ui.Text
import skip.ui.View

/// Root content view that displays the App tab navigation
class ContentView: View {
    /**
     * Captured once when the view is constructed; both sides of the tab `Binding` go through
     * `wrappedValue`, so whatever reads this manager's `selectedTab` sees the same selection the
     * `TabView` shows.
     */
    private var _navigationStateManager: Bindable<NavigationStateManager> = Bindable(OmnibusAppDelegate.shared.navigationStateManager)

    /**
     * Lets callers use the sized body as an ordinary `View`; `size` is captured and passed through
     * unchanged each time the builder composes.
     */
    internal fun bodyFrameComposeBuilder(size: Double?): View = ComposeBuilder { composectx: ComposeContext ->
        bodyFrameCompose(size, composectx)
    }

    /**
     * Chooses between the tab layout and an empty placeholder based only on whether `size` is
     * null; the numeric value of `size` is never read here.
     */
    @Composable
    internal fun bodyFrameCompose(size: Double?, composectx: ComposeContext): ComposeResult {
        // A non-null size such as 390.0 takes the tab branch; null falls to the clear placeholder
        // below.
        if (size != null) {
            // The Tab-based layout is always taken; the tabItem-based layout below is never reached
            if (true) {
                // The getter supplies the current `AppTab` so the matching `Tab` is shown. The
                // setter runs when a tab is picked: choosing Search passes `AppTab.search`, which
                // is written to `selectedTab`, and the next read returns it.
                TabView(selection = Binding<AppTab>({ _navigationStateManager.wrappedValue.selectedTab }, { tab ->
                    _navigationStateManager.wrappedValue.selectedTab = tab
                })) { tabsBuilder }.Compose(composectx)
            } else {
                // In this layout the selection is matched against the `.tag` on each child rather
                // than against a `Tab` value.
                TabView(selection = Binding<AppTab>({ _navigationStateManager.wrappedValue.selectedTab }, { tab ->
                    _navigationStateManager.wrappedValue.selectedTab = tab
                })) { legacyTabsBuilder }.Compose(composectx)
            }
        } else {
            // `Color.clear` with infinite max width and height takes all the space offered while
            // showing nothing.
            val view: View = Color.clear.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            view.Compose(composectx)
        }
        // Every compose function in this view returns `ok` unconditionally; there is no failure
        // path.
        val result = ComposeResult.ok
        return result
    }

    // MARK: - Child Views

    internal val tabsBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            tabsCompose(composectx)
        }

    /**
     * Adds four tabs in a fixed order: store, search, library, settings. Each `value` is what the
     * selection `Binding` receives when that tab is chosen, so the four must be distinct `AppTab`
     * cases.
     */
    @Composable
    internal fun tabsCompose(composectx: ComposeContext): ComposeResult {
        val view: View = Tab(value = AppTab.store, content = { storeTabBuilder }, label = { storeLabelBuilder })
        view.Compose(composectx)
        // Only this tab carries `TabRole.search`; the others use the default role.
        val view1: View = Tab(value = AppTab.search, role = TabRole.search, content = { searchTabBuilder }, label = { searchLabelBuilder })
        view1.Compose(composectx)
        val view2: View = Tab(value = AppTab.library, content = { libraryTabBuilder }, label = { libraryLabelBuilder })
        view2.Compose(composectx)
        val view3: View = Tab(value = AppTab.settings, content = { settingsBuilder }, label = { settingsLabelBuilder })
        view3.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    /**
     * Each read creates a new builder; the content is produced only when the `Tab` composes it.
     */
    internal val storeTabBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTabCompose(composectx)
        }

    @Composable
    internal fun storeTabCompose(composectx: ComposeContext): ComposeResult {
        // A new `StoreView` is constructed on every composition of this tab.
        StoreView().Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeLabelCompose(composectx)
        }

    /**
     * Builds the label from separate title and icon builders so the icon can be a custom resource
     * instead of a system image name.
     */
    @Composable
    internal fun storeLabelCompose(composectx: ComposeContext): ComposeResult {
        val label = { storeTextBuilder }
        val icon = { storeIconBuilder }
        val labelView: View = Label(title = label, icon = icon)
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeTextBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTextCompose(composectx)
        }

    @Composable
    internal fun storeTextCompose(composectx: ComposeContext): ComposeResult {
        val textView: View = Text(LocalizedStringKey("Store"))
        textView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeIconBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeIconCompose(composectx)
        }

    @Composable
    internal fun storeIconCompose(composectx: ComposeContext): ComposeResult {
        // The resource icon is given two names and `Color.primary`, then fixed to a `tabIconSize`
        // square so it matches the search icon's size.
        val view = ResourceIcon("games_tab", "GamesTab", Color.primary).frame(width = tabIconSize, height = tabIconSize)
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTabBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTabCompose(composectx)
        }

    @Composable
    internal fun searchTabCompose(composectx: ComposeContext): ComposeResult {
        // Like the other tab contents, a fresh `SearchView` is built on each composition.
        val view: View = SearchView()
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchLabelCompose(composectx)
        }

    @Composable
    internal fun searchLabelCompose(composectx: ComposeContext): ComposeResult {
        val label = { searchTextBuilder }
        val icon = { searchIconBuilder }
        val labelView: View = Label(title = label, icon = icon)
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTextBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTextCompose(composectx)
        }

    @Composable
    internal fun searchTextCompose(composectx: ComposeContext): ComposeResult {
        val textView: View = Text(LocalizedStringKey("Search"))
        textView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchIconBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchIconCompose(composectx)
        }

    @Composable
    internal fun searchIconCompose(composectx: ComposeContext): ComposeResult {
        // `resizable()` has to come before `frame`, or the image keeps its intrinsic size;
        // `scaledToFit()` keeps the aspect ratio within the `tabIconSize` square.
        val view = Image("magnifyingglass").resizable().scaledToFit().frame(width = tabIconSize, height = tabIconSize)
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val libraryTabBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            libraryTabCompose(composectx)
        }

    @Composable
    internal fun libraryTabCompose(composectx: ComposeContext): ComposeResult {
        // The library content is composed directly, in the same way as the store tab.
        LibraryView().Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val libraryLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            libraryLabelCompose(composectx)
        }

    @Composable
    internal fun libraryLabelCompose(composectx: ComposeContext): ComposeResult {
        // Uses the title-plus-system-image form, so no separate text or icon builders are needed
        // for this tab.
        val labelView: View = Label(LocalizedStringKey("My Library"), systemImage = "heart.fill")
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val settingsBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            settingsCompose(composectx)
        }

    @Composable
    internal fun settingsCompose(composectx: ComposeContext): ComposeResult {
        // The settings content is composed directly, in the same way as the store and library
        // tabs.
        SettingsView().Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val settingsLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            settingsLabelCompose(composectx)
        }

    @Composable
    internal fun settingsLabelCompose(composectx: ComposeContext): ComposeResult {
        // Also shown, through `settingsLabelBuilder`, as the settings tab item in the legacy
        // layout.
        val labelView: View = Label(LocalizedStringKey("Settings"), systemImage = "gearshape.fill")
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val legacyTabsBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            legacyTabsCompose(composectx)
        }

    /**
     * Each child is given a `tabItem` label and a `tag`; the `TabView` selection is compared with
     * these tags, so each tag must be a distinct `AppTab` case in the same order as the `Tab`
     * layout.
     */
    @Composable
    internal fun legacyTabsCompose(composectx: ComposeContext): ComposeResult {
        StoreView().tabItem { storeTabItemBuilder }.tag(AppTab.store).Compose(composectx)
        SearchView().tabItem { searchTabItemBuilder }.tag(AppTab.search).Compose(composectx)
        LibraryView().tabItem { libraryTabItemBuilder }.tag(AppTab.library).Compose(composectx)
        // Settings reuses the `Tab` layout's label builder instead of a separate tab-item builder.
        SettingsView().tabItem { settingsLabelBuilder }.tag(AppTab.settings).Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeTabItemBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTabItemCompose(composectx)
        }

    /**
     * Assembles the store tab-item label from the title and icon builders below.
     */
    @Composable
    internal fun storeTabItemCompose(composectx: ComposeContext): ComposeResult {
        val label = { storeTabItemTextBuilder }
        val icon = { storeTabItemIconBuilder }
        val labelView: View = Label(title = label, icon = icon)
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeTabItemTextBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTabItemTextCompose(composectx)
        }

    @Composable
    internal fun storeTabItemTextCompose(composectx: ComposeContext): ComposeResult {
        // Gives the same localized title as the `Tab` layout's store label.
        val textView: View = Text(LocalizedStringKey("Store"))
        textView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeTabItemIconBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTabItemIconCompose(composectx)
        }

    @Composable
    internal fun storeTabItemIconCompose(composectx: ComposeContext): ComposeResult {
        // Unlike `storeIconCompose`, no color is passed and the size is a literal 24.0 rather than
        // `tabIconSize`.
        val view = ResourceIcon("games_tab", "GamesTab").frame(width = 24.0, height = 24.0)
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTabItemBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTabItemCompose(composectx)
        }

    @Composable
    internal fun searchTabItemCompose(composectx: ComposeContext): ComposeResult {
        // Assembles the search tab-item label from the title and icon builders below.
        val label = { searchTabItemTextBuilder }
        val icon = { searchTabItemIconBuilder }
        val labelView: View = Label(title = label, icon = icon)
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTabItemTextBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTabItemTextCompose(composectx)
        }

    @Composable
    internal fun searchTabItemTextCompose(composectx: ComposeContext): ComposeResult {
        val textView: View = Text(LocalizedStringKey("Search"))
        textView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTabItemIconBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTabItemIconCompose(composectx)
        }

    @Composable
    internal fun searchTabItemIconCompose(composectx: ComposeContext): ComposeResult {
        // Applies the same resize-and-fit chain as `searchIconCompose`, but with a fixed 24.0
        // square.
        val view = Image("magnifyingglass").resizable().scaledToFit().frame(width = 24.0, height = 24.0)
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    /**
     * Forwards to `libraryLabelCompose`, so the library label is the same in both layouts.
     */
    internal val libraryTabItemBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            libraryLabelCompose(composectx)
        }
}
