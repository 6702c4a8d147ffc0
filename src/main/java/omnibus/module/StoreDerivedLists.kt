package omnibus.module

import skip.foundation.Date
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.Set
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

/// Cached sorted lists derived from store data.
internal class StoreDerivedLists: Observable {
    /**
     * Reads return a shared reference whose mutations are written back through the setter, so
     * observers are notified.
     */
    internal var bestsellingSorted: Array<Game>
        get() = _bestsellingSorted.wrappedValue.sref({ this.bestsellingSorted = it })
        set(newValue) {
            _bestsellingSorted.wrappedValue = newValue.sref()
        }
    internal var _bestsellingSorted: Observed<Array<Game>> = Observed(arrayOf<Game>())

    internal var newReleasesSorted: Array<Game>
        get() = _newReleasesSorted.wrappedValue.sref({ this.newReleasesSorted = it })
        set(newValue) {
            _newReleasesSorted.wrappedValue = newValue.sref()
        }
    internal var _newReleasesSorted: Observed<Array<Game>> = Observed(arrayOf<Game>())

    internal var topRatedSorted: Array<Game>
        get() = _topRatedSorted.wrappedValue.sref({ this.topRatedSorted = it })
        set(newValue) {
            _topRatedSorted.wrappedValue = newValue.sref()
        }
    internal var _topRatedSorted: Observed<Array<Game>> = Observed(arrayOf<Game>())

    internal var carouselItems: Array<CarouselItem>
        get() = _carouselItems.wrappedValue.sref({ this.carouselItems = it })
        set(newValue) {
            _carouselItems.wrappedValue = newValue.sref()
        }
    internal var _carouselItems: Observed<Array<CarouselItem>> = Observed(arrayOf<CarouselItem>())

    // Generation counter used by the async rebuild to discard stale
    // results when a newer mutation has already scheduled a rebuild.
    private var listRebuildGeneration: Int
        get() = _listRebuildGeneration.wrappedValue
        set(newValue) {
            _listRebuildGeneration.wrappedValue = newValue
        }
    /**
     * This is Observed only because of the property wrapper; it is never shown to views.
     */
    private var _listRebuildGeneration: Observed<Int> = Observed(0)

    private val games: Games
    private val purchases: Purchases
    private val gameRatings: GameRatings
    private val stories: Stories

    constructor(games: Games, purchases: Purchases, gameRatings: GameRatings, stories: Stories, now: skip.foundation.Date) {
        this.games = games
        this.purchases = purchases
        this.gameRatings = gameRatings
        this.stories = stories

        val gamesArray = Array(games.allGames.values)
        val purchased = purchases.purchases.sref()
        val ratings = gameRatings.allRatings.sref()
        val activeStories = stories.stories.sref()

        // The initial lists are sorted synchronously so observers see populated data before the
        // first background rebuild finishes.
        this._bestsellingSorted = Observed(gamesArray.sorted(by = { a, b -> a.bestsellingSortKey(purchased, now) < b.bestsellingSortKey(purchased, now) }))
        this._newReleasesSorted = Observed(gamesArray.sorted(by = { a, b -> a.releaseDate > b.releaseDate }))
        this._topRatedSorted = Observed(gamesArray.sorted(by = { a, b -> a.ratingSortKey(ratings) > b.ratingSortKey(ratings) }))
        this._carouselItems = Observed(makeCarouselItems(activeStories, this.bestsellingSorted, purchased, now))

        // The constructor already published lists from the same stores, so this rebuild recomputes
        // identical data. It also raises the generation to 1.
        this.scheduleListRebuild(now)
    }

    internal fun scheduleListRebuild(now: skip.foundation.Date) {
        // Bumping before capturing means any task scheduled earlier now holds a smaller generation
        // and its result will be dropped.
        this.listRebuildGeneration += 1
        val generation = this.listRebuildGeneration
        // Immutable copies captured at schedule time so the detached task
        // sorts a frozen snapshot rather than reading live store state.
        val gamesArray = Array(this.games.allGames.values)
        val purchased = this.purchases.purchases.sref()
        val ratings = this.gameRatings.allRatings.sref()
        val activeStories = this.stories.stories.sref()

        Task.detached(priority = TaskPriority.background) {
            val bestselling = gamesArray.sorted(by = { a, b -> a.bestsellingSortKey(purchased, now) < b.bestsellingSortKey(purchased, now) })
            val newReleases = gamesArray.sorted(by = { a, b -> a.releaseDate > b.releaseDate })
            val topRated = gamesArray.sorted(by = { a, b -> a.ratingSortKey(ratings) > b.ratingSortKey(ratings) })
            val carousel = makeCarouselItems(activeStories, bestselling, purchased, now)
            MainActor.run {
                // Drop the result if a newer schedule was queued while
                // this rebuild was running.
                if (generation != this.listRebuildGeneration) {
                    // Only the latest scheduled rebuild may publish, so an older, slower task can
                    // never overwrite newer lists.
                    return@run
                }
                // The four lists are assigned together on the main actor so observers never see
                // carousel items built from a different bestselling order.
                this.bestsellingSorted = bestselling
                this.newReleasesSorted = newReleases
                this.topRatedSorted = topRated
                this.carouselItems = carousel
            }
        }
    }

    companion object {
        private fun makeCarouselItems(stories: Array<Story>, bestsellingSorted: Array<Game>, purchases: Set<String>, now: skip.foundation.Date): Array<CarouselItem> {
            // Without non-prominent stories, all stories come first,
            // followed by every game in bestselling order.
            val otherStories = stories.filter({ story -> story.prominence <= 0 })
            if (otherStories.isEmpty) {
                // Prominent stories come first in prominence order, then every bestselling game in
                // order.
                return (storiesByProminence(stories).map({ story -> CarouselItem.story(story) }) + bestsellingSorted.map({ game -> CarouselItem.game(game) })).sref()
            }

            // Split the bestselling list at the first game whose sort key
            // starts with (1, 1).
            val splitIndex = bestsellingSorted.firstIndex(where = { game ->
                val key: Tuple3<Int, Int, Int> = game.bestsellingSortKey(purchases, now)
                key.element0 == 1 && key.element1 == 1
            })
            // With no game matching (1, 1), every game leads and the trailing list is empty, e.g.
            // 5 games give move = 5.
            val move = splitIndex ?: bestsellingSorted.count

            // Stories with prominence above zero precede the leading games, and the rest sit
            // between the leading and trailing games.
            val prominentStoryItems = storiesByProminence(stories.filter({ story -> story.prominence > 0 })).map({ story -> CarouselItem.story(story) })
            val otherStoryItems = storiesByProminence(otherStories).map({ story -> CarouselItem.story(story) })
            val leadingGames = bestsellingSorted.prefix(move).map({ game -> CarouselItem.game(game) })
            // The trailing list starts right after the leading games, so that no game is repeated
            // or dropped: with 10 games and move = 3 the two lists hold 3 and 7 items.
            val trailingGames = bestsellingSorted.dropFirst(move).map({ game -> CarouselItem.game(game) })

            return (prominentStoryItems + leadingGames + otherStoryItems + trailingGames).sref()
        }

        private fun storiesByProminence(stories: Array<Story>): Array<Story> {
            // Higher prominence first; equal prominence falls back to newer date first.
            return stories.sorted(by = { s0, s1 ->
                if (s0.prominence != s1.prominence) {
                    // Ties are broken by date so the order among equal prominences is
                    // deterministic.
                    s0.prominence > s1.prominence
                } else {
                    s0.date > s1.date
                }
            })
        }
    }
}
