/*
 * The kinds a search token can be; heatLevel tokens carry a heat level's genre text.
 */
package omnibus.module

enum class SearchType {
    genre, author, series, heatLevel
}
