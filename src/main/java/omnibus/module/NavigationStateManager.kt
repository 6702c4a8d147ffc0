/*
 * Holds app-wide navigation state as observable properties: the selected tab and optional pending
 * requests for a search with its sort order, a store game and a settings message. Each property
 * reads and writes the wrappedValue of its Observed backing field. Game values pass through sref
 * on both set and get.
 */
package omnibus.module

import skip.lib.sref

// MARK: - Navigation State Manager
internal class NavigationStateManager: skip.model.Observable {
    internal var selectedTab: AppTab
        get() = _selectedTab.wrappedValue
        set(newValue) {
            _selectedTab.wrappedValue = newValue
        }
    /**
     * selectedTab reads AppTab.store until it is first assigned.
     */
    internal var _selectedTab = skip.model.Observed<AppTab>(AppTab.store)

    internal var pendingSearchRequest: SearchToken?
        get() = _pendingSearchRequest.wrappedValue
        set(newValue) {
            _pendingSearchRequest.wrappedValue = newValue
        }
    /**
     * null means no search is pending. The sort order is a separate optional, so either can be set
     * without the other.
     */
    internal var _pendingSearchRequest = skip.model.Observed<SearchToken?>(null)

    internal var pendingSearchSortOrder: SortOrder?
        get() = _pendingSearchSortOrder.wrappedValue
        set(newValue) {
            _pendingSearchSortOrder.wrappedValue = newValue
        }
    internal var _pendingSearchSortOrder = skip.model.Observed<SortOrder?>(null)

    /**
     * The getter's sref receives a closure that assigns back to pendingStoreGame.
     */
    internal var pendingStoreGame: Game?
        get() = _pendingStoreGame.wrappedValue.sref({ this.pendingStoreGame = it })
        set(newValue) {
            _pendingStoreGame.wrappedValue = newValue.sref()
        }
    internal var _pendingStoreGame = skip.model.Observed<Game?>(null)

    internal var pendingSettingsMessage: SettingsMessage?
        get() = _pendingSettingsMessage.wrappedValue
        set(newValue) {
            _pendingSettingsMessage.wrappedValue = newValue
        }
    internal var _pendingSettingsMessage = skip.model.Observed<SettingsMessage?>(null)
}
