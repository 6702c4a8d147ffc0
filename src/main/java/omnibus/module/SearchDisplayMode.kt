/*
 * The two ways search results are shown: grid or detail.
 */
package omnibus.module

internal enum class SearchDisplayMode {
    grid, detail
}
