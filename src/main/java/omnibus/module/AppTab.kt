package omnibus.module

/**
 * Enumerates the four app tabs: store, search, library and settings.
 */
enum class AppTab {
    store,
    search,
    library,
    settings;
}
