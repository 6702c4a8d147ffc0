package omnibus.module

// Adaptive layout modes.
enum class LayoutMode {
    /**
     * Case names are lowercase, so any name-based lookup must match them exactly.
     */
    compact,
    sideStats,
    popover,
}
