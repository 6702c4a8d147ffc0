/*
 * Loads the game catalog from games.json when constructed and exposes it as observable state keyed
 * by game id, together with the lastmod stamp of the document it came from. A bundled seed copy
 * and a saved copy are each decoded with the same decoder, and the one with the newer lastmod
 * wins. loadGames then rebuilds every Game, giving it its position in the document as rank.
 * refresh later passes this instance to refreshGames on the main actor.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.ISO8601DateFormatter
import skip.foundation.JSONDecoder
import skip.foundation.LogMessage
import skip.lib.Array
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Dictionary
import skip.lib.Encoder
import skip.lib.Error
import skip.lib.MainActor
import skip.lib.RawRepresentable
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.optionalflatMap
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

class Games : Observable {
    internal var _allGames: Observed<Dictionary<String, Game>>
    /**
     * Reads and writes go through the Observed wrapper so observers track them, and the closure
     * given to sref assigns the value back through this setter.
     */
    internal var allGames: Dictionary<String, Game>
        get() = _allGames.wrappedValue.sref({ this.allGames = it })
        set(newValue) {
            _allGames.wrappedValue = newValue.sref()
        }
    internal var _lastModified: Observed<ULong>
    /**
     * Holds the lastmod of the document the current games came from, compared numerically against
     * other copies.
     */
    internal var lastModified: ULong
        get() = _lastModified.wrappedValue
        set(newValue) {
            _lastModified.wrappedValue = newValue
        }

    constructor() {
        val decoder: JSONDecoder = Games.decoder()
        val module = Bundle.module
        var data: Data? = null
        try {
            // Any failure to read the bundled seed is swallowed, leaving data null.
            data = FileCacheStaleWhileRevalidate.loadBundledData("games.json", module)
        } catch (error: Throwable) {
            // a missing bundled seed just leaves no seed data
        }
        // A seed that fails to decode becomes null, so a corrupt copy is treated the same as a
        // missing one.
        val forced: LastModifiedShape? = data.optionalflatMap({ seedData ->
            try {
                decoder.decode(GamesMetadata::class, from = seedData)
            } catch (error: Throwable) {
                null
            }
        })
        // The saved copy gets the same treatment: unreadable or undecodable means null.
        val saved: LastModifiedShape? = FileCacheStaleWhileRevalidate.loadSavedData("games.json").optionalflatMap({ savedData ->
            try {
                decoder.decode(GamesMetadata::class, from = savedData)
            } catch (error: Throwable) {
                null
            }
        })
        var shape: LastModifiedShape? = null
        if (forced != null) {
            // Saved data wins only when strictly newer: with seed 100, a saved 120 is used, but a
            // saved 100 keeps the seed.
            if (saved != null && saved.lastmod > forced.lastmod) {
                logger.info(LogMessage("games.json saved ${saved.lastmod} is newer than seed ${forced.lastmod}"))
                shape = saved.sref()
            } else {
                logger.info(LogMessage("games.json using seed ${forced.lastmod}"))
                shape = forced.sref()
            }
        } else {
            if (saved != null) {
                logger.info(LogMessage("games.json using saved ${saved.lastmod}"))
                shape = saved.sref()
            } else {
                logger.info(LogMessage("games.json no local data"))
            }
        }
        // If neither copy decoded, shape is null and this force unwrap throws. The cast holds
        // because both copies were decoded as GamesMetadata.
        val doc: GamesMetadata = shape!! as GamesMetadata
        val games: Dictionary<String, Game> = Games.loadGames(doc)
        _allGames = Observed<Dictionary<String, Game>>(games)
        // The stamp starts at the chosen document's lastmod, so it matches the games just loaded.
        _lastModified = Observed<ULong>(doc.lastmod)
    }

    /**
     * Error thrown by the decoder's custom date strategy when a date string cannot be parsed.
     */
    sealed class DateError: Exception, Error, RawRepresentable<String> {
        final override val rawValue: String

        private constructor(rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) {
            this.rawValue = rawValue
        }

        class InvalidDateCase: DateError {
            constructor(): super("invalidDate") {
            }

            override fun equals(other: Any?): Boolean {
                return other is InvalidDateCase
            }

            override fun hashCode(): Int {
                // A constant hash fits equals, which treats every InvalidDateCase as equal.
                return -476676363
            }
        }

        companion object {
            val invalidDate: DateError
                get() = DateError.InvalidDateCase()

            fun init(rawValue: String): DateError? {
                return when (rawValue) {
                    "invalidDate" -> DateError.invalidDate
                    else -> null
                }
            }
        }
    }

    /**
     * Top-level shape of games.json: a lastmod stamp plus the games array in file order, which
     * loadGames turns into ranks.
     */
    class GamesMetadata : LastModifiedShape {
        override val lastmod: ULong
        internal val games: Array<Game>

        internal constructor(lastmod: ULong, games: Array<Game>) {
            this.lastmod = lastmod
            this.games = games.sref()
        }

        enum class CodingKeys: CodingKey, RawRepresentable<String> {
            lastmod("lastmod"),
            games("games");

            constructor(rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) {
                this.rawValue = rawValue
            }

            override val rawValue: String

            companion object {
                fun init(rawValue: String): CodingKeys? {
                    return when (rawValue) {
                        "lastmod" -> CodingKeys.lastmod
                        "games" -> CodingKeys.games
                        else -> null
                    }
                }
            }
        }

        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = CodingKeys::class)
            container.encode(lastmod, forKey = CodingKeys.lastmod)
            container.encode(games, forKey = CodingKeys.games)
        }

        /**
         * Throws if lastmod or games is missing or has the wrong type, and the constructor turns
         * that into a null copy.
         */
        constructor(from: Decoder) {
            val container = from.container(keyedBy = CodingKeys::class)
            this.lastmod = container.decode(ULong::class, forKey = CodingKeys.lastmod)
            this.games = container.decode(Array::class, elementType = Game::class, forKey = CodingKeys.games)
        }

        companion object: DecodableCompanion<GamesMetadata> {
            override fun init(from: Decoder): GamesMetadata = GamesMetadata(from = from)

            private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
        }
    }

    /**
     * Suspends until the main-actor block has run.
     */
    internal suspend fun refresh(betaMode: Boolean) {
        // The conditional fetch of games.json (GamesRefreshFetch.kt) replaces the games on a 200, on the main actor so
        // observers never see it change from a background thread.
        MainActor.run { refreshGames(this, betaMode) }
    }

    companion object {
        internal fun decoder(): JSONDecoder {
            val decoder: JSONDecoder = JSONDecoder()
            // dates are stored as plain days and are read as 07:00 UTC on that day
            decoder.dateDecodingStrategy = JSONDecoder.DateDecodingStrategy.custom({ dateDecoder ->
                val string: String = dateDecoder.singleValueContainer().decode(String::class)

                // A day string of the form YYYY-MM-DD gains T07:00:00Z and parses. A string that
                // already has a time part produces an invalid combination, so the result is nil
                // and DateError.invalidDate is thrown.
                val date: Date? = ISO8601DateFormatter().date(from = "${string}T07:00:00Z")
                if (date == null) {
                    throw DateError.invalidDate
                } else {
                    date
                }
            })
            return decoder
        }

        internal fun loadGames(doc: GamesMetadata): Dictionary<String, Game> {
            val xgames: Array<Game> = arrayOf<Game>()
            // Copies every field and sets rank to the array index, so the first game in the file
            // gets rank 0, the next 1, and so on.
            for ((index, game) in doc.games.enumerated()) {
                xgames.append(Game(gameId = game.gameId, title = game.title, freeToWin = game.freeToWin, fullPrice = game.fullPrice, discount = game.discount, releaseDate = game.releaseDate, similars = game.similars, webDescription = game.webDescription, authors = game.authors, url = game.url, eightyCharDescription = game.eightyCharDescription, wordCount = game.wordCount, products = game.products, productsDiscounted = game.productsDiscounted, statsScreenEnabled = game.statsScreenEnabled, achievementsEnabled = game.achievementsEnabled, genres = game.genres, wideMenuImage = game.wideMenuImage, separateIosAppId = game.separateIosAppId, separateBundleId = game.separateBundleId, series = game.series, skipOnce = game.skipOnce, adfree = game.adfree, productAliases = game.productAliases, disabled = game.disabled, additionalContentAuthors = game.additionalContentAuthors, freeUntil = game.freeUntil, heatLevel = game.heatLevel, rank = index))
            }
            // Pairs each rebuilt game with its gameId to build the lookup table.
            return Dictionary(xgames.map({ game -> Tuple2(game.gameId, game.sref()) })).sref()
        }

        /**
         * Lets DateError(rawValue) be called like a failable initializer, returning null for any
         * string other than "invalidDate".
         */
        internal fun DateError(rawValue: String): DateError? = DateError.init(rawValue)
    }
}
