/*
 * Gathers search tokens from the catalogue and shows them as a horizontal row of toggle buttons
 * bound to the caller's token list. catalogSearchTokens collects special tokens, metadata genres,
 * heat levels and each game's genres, authors and series into one ordered list. On each body pass
 * the view matches that list against the typed text and writes taps back through the binding.
 * Evaluate loads the Games object from the environment before the body reads games.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.sref
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.View

/**
 * Looks up the SpecialToken with the given raw value, giving null when none matches.
 */
fun SpecialToken(rawValue: String): SpecialToken? = SpecialToken.init(rawValue = rawValue)

/**
 * Every token the catalogue offers, each once: the pinned and other genres of metadata.json, the
 * games' genres, heat levels, authors and series.
 */
internal fun catalogSearchTokens(games: Iterable<Game>): Array<SearchToken> {
    // Keeps first-insertion order and drops duplicates by SearchToken equality, so special tokens
    // come first and a later repeat adds nothing. Tokens differing only in case both stay.
    val tokens = LinkedHashSet<SearchToken>()
    for (special in SpecialToken.allCases) tokens.add(SearchToken(special.rawValue, SearchType.genre))
    for (genre in GenreMetadata.all.pinned + GenreMetadata.all.genres) tokens.add(SearchToken(genre, SearchType.genre))
    for (level in HeatLevel.allCases) tokens.add(SearchToken(level.genre, SearchType.heatLevel))
    for (game in games) {
        for (genre in game.genres) tokens.add(SearchToken(genre, SearchType.genre))
        for (author in game.authors) tokens.add(SearchToken(author, SearchType.author))
        game.seriesName?.let { tokens.add(SearchToken(it, SearchType.series)) }
    }
    return Array(tokens)
}

/// The selected tokens, then suggestions: the pinned genres while the search text is empty,
/// otherwise up to 12 catalogue tokens whose text contains it. Tapping a selected token removes
/// it; tapping a suggestion adds it.
internal class SearchTokenSelectorView: View {
    /**
     * Reads and writes go through the binding, so a new list reaches whoever owns it.
     */
    internal var searchTokens: Array<SearchToken>
        get() = _searchTokens.wrappedValue.sref({ this.searchTokens = it })
        set(newValue) {
            _searchTokens.wrappedValue = newValue.sref()
        }
    internal var _searchTokens: Binding<Array<SearchToken>>
    internal val searchText: String

    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    internal var _games = Environment<Games>()

    internal constructor(searchTokens: Binding<Array<SearchToken>>, searchText: String) {
        this._searchTokens = searchTokens
        this.searchText = searchText
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val text = searchText.trim()
            // The text is trimmed first, so whitespace alone counts as empty and shows the pinned
            // genres.
            val suggestions = if (text.isEmpty()) {
                GenreMetadata.all.pinned.map { SearchToken(it, SearchType.genre) }
            } else {
                // The catalogue is rebuilt on each body pass. prefix(12) keeps the first twelve
                // matches in catalogue order, so special and metadata tokens win over those from
                // games.
                catalogSearchTokens(games.allGames.values).filter { it.displayText.contains(text, ignoreCase = true) }.prefix(12)
            }
            // Selected tokens lead in their own order, followed by unselected suggestions. A
            // suggestion already selected is not shown twice.
            val tokens = searchTokens + suggestions.filter { !searchTokens.contains(it) }
            ScrollView(Axis.Set.horizontal, showsIndicators = false) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(tokens, id = { it.id }) { token ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val isSelected = searchTokens.contains(token)
                                    // The button passes the flipped state, so a tap removes a
                                    // selected token and adds an unselected one.
                                    SearchTokenButton(token, isSelected) { -> selectToken(token, !isSelected) }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    private fun selectToken(token: SearchToken, selected: Boolean) {
        // Every copy equal to the token is removed first. Adding it again therefore never
        // duplicates it, and a re-added token moves to the end.
        val tokens = searchTokens.filter { it != token }
        if (selected) {
            tokens.append(token)
        }
        searchTokens = tokens
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The Games object is fetched on each evaluation and forced non-null, so one must be in
        // the environment or this throws.
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        return super.Evaluate(context, options)
    }
}
