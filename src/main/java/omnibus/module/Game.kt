/*
 * Describes one catalog game: its identity, pricing and discount data, release and series details,
 * and the links, text and flags that are decoded from and encoded back to a keyed container
 * through CodingKeys. Computed properties derive display and sorting values (sort title, rounded
 * word count, formatted dates, portrait image URL) from the stored fields. The sort-key helpers
 * and similarGames rank games against other games passed in by the caller, and most of them
 * force-unwrap rank, so callers must use them only on games whose rank is set. Equality and
 * hashing use gameId alone, so two decoded copies with different details count as the same game.
 */
package omnibus.module

import java.text.Normalizer
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.Locale
import skip.foundation.TimeZone
import skip.foundation.URL
import skip.ifrit.Searchable
import skip.lib.*
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.Decoder
import skip.lib.DecodableCompanion
import skip.lib.Dictionary
import skip.lib.Encoder
import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.InOut
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.RawRepresentable
import skip.lib.Regex
import skip.lib.Set
import skip.lib.Tuple3
import skip.lib.arrayOf

/**
 * Only freeToWin can change after construction; every other data field is fixed once the
 * constructor or decoder has run.
 */
class Game : Codable, Identifiable<String>, GamePurchaseData, Searchable, MutableStruct {
    override val gameId: String
    internal val title: String
    internal val fullPrice: Int
    override val discount: Discount?
    internal val releaseDate: Date
    internal val similars: Array<String>
    internal val webDescription: String
    internal val authors: Array<String>
    internal val url: URL
    internal val eightyCharDescription: String
    internal val wordCount: Int
    override val products: Array<String>?
    override val productsDiscounted: Dictionary<String, Discount>?
    internal val statsScreenEnabled: Boolean?
    internal val achievementsEnabled: Boolean?
    internal val genres: Array<String>
    internal val wideMenuImage: URL
    internal val separateIosAppId: String?
    internal val separateBundleId: String?
    internal val series: Dictionary<String, Int>?
    internal val skipOnce: Boolean?
    override val adfree: String?
    override val productAliases: Dictionary<String, String>?
    internal val disabled: Boolean?
    internal val additionalContentAuthors: Array<String>?
    override val freeUntil: Date?
    internal val heatLevel: HeatLevel?
    internal val rank: Int?

    override var freeToWin: Boolean? = null
        set(newValue) {
            // The write is bracketed by the MutableStruct hooks; freeToWin is the only data field
            // with such a setter.
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * These two members are required by MutableStruct; scopy does not pass them on, so a copy
     * starts with the defaults here.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Each raw value equals its property name, so the container keys are the Kotlin field names;
     * encode and the decoding constructor use the same keys.
     */
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        gameId("gameId"),
        title("title"),
        freeToWin("freeToWin"),
        fullPrice("fullPrice"),
        discount("discount"),
        releaseDate("releaseDate"),
        similars("similars"),
        webDescription("webDescription"),
        authors("authors"),
        url("url"),
        eightyCharDescription("eightyCharDescription"),
        wordCount("wordCount"),
        products("products"),
        productsDiscounted("productsDiscounted"),
        statsScreenEnabled("statsScreenEnabled"),
        achievementsEnabled("achievementsEnabled"),
        genres("genres"),
        wideMenuImage("wideMenuImage"),
        separateIosAppId("separateIosAppId"),
        separateBundleId("separateBundleId"),
        series("series"),
        skipOnce("skipOnce"),
        adfree("adfree"),
        productAliases("productAliases"),
        disabled("disabled"),
        additionalContentAuthors("additionalContentAuthors"),
        freeUntil("freeUntil"),
        heatLevel("heatLevel"),
        rank("rank");

        companion object {
            /**
             * Maps a key string back to its case; any string not listed falls through to the null
             * at the end.
             */
            fun init(rawValue: String): CodingKeys? {
                when (rawValue) {
                    "gameId" -> return CodingKeys.gameId
                    "title" -> return CodingKeys.title
                    "freeToWin" -> return CodingKeys.freeToWin
                    "fullPrice" -> return CodingKeys.fullPrice
                    "discount" -> return CodingKeys.discount
                    "releaseDate" -> return CodingKeys.releaseDate
                    "similars" -> return CodingKeys.similars
                    "webDescription" -> return CodingKeys.webDescription
                    "authors" -> return CodingKeys.authors
                    "url" -> return CodingKeys.url
                    "eightyCharDescription" -> return CodingKeys.eightyCharDescription
                    "wordCount" -> return CodingKeys.wordCount
                    "products" -> return CodingKeys.products
                    "productsDiscounted" -> return CodingKeys.productsDiscounted
                    "statsScreenEnabled" -> return CodingKeys.statsScreenEnabled
                    "achievementsEnabled" -> return CodingKeys.achievementsEnabled
                    "genres" -> return CodingKeys.genres
                    "wideMenuImage" -> return CodingKeys.wideMenuImage
                    "separateIosAppId" -> return CodingKeys.separateIosAppId
                    "separateBundleId" -> return CodingKeys.separateBundleId
                    "series" -> return CodingKeys.series
                    "skipOnce" -> return CodingKeys.skipOnce
                    "adfree" -> return CodingKeys.adfree
                    "productAliases" -> return CodingKeys.productAliases
                    "disabled" -> return CodingKeys.disabled
                    "additionalContentAuthors" -> return CodingKeys.additionalContentAuthors
                    "freeUntil" -> return CodingKeys.freeUntil
                    "heatLevel" -> return CodingKeys.heatLevel
                    "rank" -> return CodingKeys.rank
                }
                return null
            }
        }
    }

    /**
     * Only the fields typed as nullable have defaults; the rest must be passed, and scopy relies
     * on this positional order.
     */
    constructor(gameId: String, title: String, freeToWin: Boolean? = null, fullPrice: Int, discount: Discount? = null, releaseDate: Date, similars: Array<String>, webDescription: String, authors: Array<String>, url: URL, eightyCharDescription: String, wordCount: Int, products: Array<String>? = null, productsDiscounted: Dictionary<String, Discount>? = null, statsScreenEnabled: Boolean? = null, achievementsEnabled: Boolean? = null, genres: Array<String>, wideMenuImage: URL, separateIosAppId: String? = null, separateBundleId: String? = null, series: Dictionary<String, Int>? = null, skipOnce: Boolean? = null, adfree: String? = null, productAliases: Dictionary<String, String>? = null, disabled: Boolean? = null, additionalContentAuthors: Array<String>? = null, freeUntil: Date? = null, heatLevel: HeatLevel? = null, rank: Int? = null) {
        this.gameId = gameId
        this.title = title
        // This assignment runs the custom setter, so the mutation hooks fire once during
        // construction as well.
        this.freeToWin = freeToWin
        this.fullPrice = fullPrice
        this.discount = discount
        this.releaseDate = releaseDate.sref()
        this.similars = similars.sref()
        this.webDescription = webDescription
        this.authors = authors.sref()
        this.url = url.sref()
        this.eightyCharDescription = eightyCharDescription
        this.wordCount = wordCount
        this.products = products.sref()
        this.productsDiscounted = productsDiscounted.sref()
        this.statsScreenEnabled = statsScreenEnabled
        this.achievementsEnabled = achievementsEnabled
        this.genres = genres.sref()
        this.wideMenuImage = wideMenuImage.sref()
        this.separateIosAppId = separateIosAppId
        this.separateBundleId = separateBundleId
        this.series = series.sref()
        this.skipOnce = skipOnce
        this.adfree = adfree
        this.productAliases = productAliases.sref()
        this.disabled = disabled
        this.additionalContentAuthors = additionalContentAuthors.sref()
        this.freeUntil = freeUntil.sref()
        this.heatLevel = heatLevel
        this.rank = rank
    }

    /**
     * Appends a fixed file name to the game's base url, so the portrait lives alongside the game's
     * other files at that URL.
     */
    internal val portraitImage: URL
        get() = url.appending("choicescript_portrait_large.jpg")

    // Drops a leading article and folds accents so titles sort alphabetically
    internal val sortingTitle: String
        get() {
            // Each article includes its trailing space, so "A " does not match "An Owl", and
            // "Another" matches none of them; matching is case sensitive, so a lowercase "the " is
            // kept.
            val articles = arrayOf("A ", "An ", "The ")
            for (article in articles.sref()) {
                if (!title.hasPrefix(article)) continue
                val index = title.index(title.startIndex, article.count)
                // Only the first matching article is removed, then the rest is lowercased and
                // accent-folded; for "The Élan", index skips 4 characters, leaving "élan", which
                // folds to "elan".
                return sortingTitleASCIIFolded(String(title[index..Int.max]).lowercased())
            }
            // Titles without a listed article are only lowercased and folded, so "Zoë" becomes
            // "zoe".
            return sortingTitleASCIIFolded(title.lowercased())
        }

    internal val seriesName: String?
        get() {
            // series is read as one name-to-number pair, and seriesNumber reads the same first
            // entry, so a null series gives null for both.
            val firstEntry = series?.first ?: return null
            return firstEntry.key
        }

    internal val seriesNumber: Int?
        get() {
            val firstEntry = series?.first ?: return null
            return firstEntry.value
        }

    internal val releaseDateFormatted: String
        get() {
            // The pattern gives a four-digit year, an abbreviated English month name and an
            // unpadded day, always formatted in the zone built below.
            val formatter = DateFormatter()
            formatter.dateFormat = "yyyy MMM d"
            formatter.locale = Locale("en_US")
            // TimeZone(0) is the zone zero seconds from GMT; if it cannot be built, null is
            // assigned instead.
            formatter.timeZone = try {
                TimeZone(0)
            } catch (error: NullReturnException) {
                null
            }
            return formatter.string(releaseDate)
        }

    internal fun isNew(now: Date = Date()): Boolean {
        // 604800 seconds is seven days; the comparison is strict, so a release exactly one week
        // before now is not new, while any release date after now counts as new.
        val oneWeekAgo = now.addingTimeInterval(-604800.0)
        return releaseDate > oneWeekAgo
    }

    // Rounds the word count to two significant digits
    internal val wordCountRounded: Int
        get() {
            // Subtracting 2 from the digit count leaves two leading digits; for 123456 the
            // exponent is 4, the factor 10000, 12.3456 rounds to 12, giving 120000, and for 98765
            // the factor 1000 gives 99000.
            val significantDigits = Double(String(wordCount).count) - 2.0
            // For a two-digit count the factor is 1 and the value is unchanged; for one digit it
            // is 0.1, and dividing then multiplying returns the same single digit.
            val roundingFactor = pow(10.0, significantDigits)
            return Int(round(Double(wordCount) / roundingFactor) * roundingFactor)
        }

    internal fun bestsellingSortKey(purchased: Set<String>, now: Date): Tuple3<Int, Int, Int> {
        // In the first two elements, 0 marks a game that is free or has a sale discount for this
        // buyer, and 1 marks one that does not; rank breaks ties, and rank!! throws if rank is
        // null.
        val priority1 = if (isFreeUntil(purchased, now)) 0 else 1
        val priority2 = if (saleDiscount(purchased, now) != null) 0 else 1
        return Tuple3(priority1, priority2, rank!!)
    }

    internal fun ratingSortKey(ratings: Dictionary<String, GameRating>): Tuple3<Double, Int, Int> {
        // A game with no entry in ratings gets zeroRatings, so unrated games still produce a key;
        // rank must be non-null here too.
        val rating = ratings[gameId] ?: GameRating.Companion.zeroRatings
        return Tuple3(rating.average, rating.count, rank!!)
    }

    internal fun similarGames(in_: Dictionary<String, Game>): Array<Game> {
        // The result has three groups in a fixed order: series, then shared author, then listed
        // similars; includedGameIds keeps a game from appearing in more than one group.
        var includedGameIds = Set<String>()
        val result: Array<Game> = arrayOf()

        // Other games in the series, sorted by number starting after this one
        val seriesName = this.seriesName
        // seriesNumber cannot be null once seriesName is non-null, since both read the same first
        // entry.
        if (seriesName != null) {
            val seriesNumber = this.seriesNumber
            if (seriesNumber != null) {
                val n = seriesNumber
                // Other games join the series group only by name match, so a series spread over
                // several name spellings is split.
                val inSeries = in_.values.filter { game -> game.gameId != gameId && game.seriesName == seriesName }
                // The modulus counts this game too; for book 2 of a four-book series the others 1,
                // 3 and 4 give offsets 3, 1 and 2, so the order is 3, 4, 1, wrapping back to the
                // start.
                val seriesCount = inSeries.count + 1
                val sortedInSeries = inSeries.sorted { a, b ->
                    val aOffset = (a.seriesNumber!! - n) % seriesCount
                    val aAdjusted = if (aOffset < 0) aOffset + seriesCount else aOffset
                    val bOffset = (b.seriesNumber!! - n) % seriesCount
                    val bAdjusted = if (bOffset < 0) bOffset + seriesCount else bOffset
                    // The comparator returns true when a must come before b, so smaller adjusted
                    // offsets come first.
                    aAdjusted < bAdjusted
                }
                result.append(contentsOf = sortedInSeries)
                includedGameIds.formUnion(sortedInSeries.map { it.gameId })
            }
        }

        // Other games by same author, sorted by rank
        val authorsSet = Set(authors)
        // A game qualifies when it shares at least one author with this one; games already placed
        // in the series group are skipped.
        var byAuthor = in_.values.filter { game -> game.gameId != gameId && !includedGameIds.contains(game.gameId) && Set(game.authors).isDisjoint(with = authorsSet) == false }
        // rank!! on both sides means any game in this group without a rank throws.
        byAuthor = byAuthor.sorted { a, b -> a.rank!! < b.rank!! }
        result.append(contentsOf = byAuthor)
        includedGameIds.formUnion(byAuthor.map { it.gameId })

        // Remaining similar games listed in game info, sorted by rank
        val publishedSimilars = arrayOf<Game>()
        // Listed ids are kept in listed order until the sort below, and ids already shown in
        // earlier groups are skipped.
        for (similarId in similars.sref()) {
            if (includedGameIds.contains(similarId)) continue
            // An id with no matching game in the dictionary is silently dropped.
            val game = in_[similarId].sref()
            if (game != null) {
                publishedSimilars.append(game)
            }
        }
        // Sorting happens after collection, so listing order in similars does not affect the
        // output; only rank does.
        publishedSimilars.sort { a, b -> a.rank!! < b.rank!! }
        result.append(contentsOf = publishedSimilars)
        return result.sref()
    }

    /**
     * Only gameId is hashed, matching equals, so games equal by id always hash alike.
     */
    internal fun hash(into: InOut<Hasher>) {
        into.value.combine(gameId)
    }

    public override fun hashCode(): Int {
        var hasher = Hasher()
        // The InOut getter and setter close over the local hasher, so changes made inside hash are
        // written back before finalize.
        hash(into = InOut({ hasher }, { hasher = it }))
        return hasher.finalize()
    }

    /**
     * Fields read with decode must be present or decoding fails; decodeIfPresent fields become
     * null when the key is absent.
     */
    public constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.gameId = container.decode(String::class, CodingKeys.gameId)
        this.title = container.decode(String::class, CodingKeys.title)
        this.freeToWin = container.decodeIfPresent(Boolean::class, CodingKeys.freeToWin)
        this.fullPrice = container.decode(Int::class, CodingKeys.fullPrice)
        this.discount = container.decodeIfPresent(Discount::class, CodingKeys.discount)
        this.releaseDate = container.decode(Date::class, CodingKeys.releaseDate)
        this.similars = container.decode(Array::class, elementType = String::class, forKey = CodingKeys.similars)
        this.webDescription = container.decode(String::class, CodingKeys.webDescription)
        this.authors = container.decode(Array::class, elementType = String::class, forKey = CodingKeys.authors)
        this.url = container.decode(URL::class, CodingKeys.url)
        this.eightyCharDescription = container.decode(String::class, CodingKeys.eightyCharDescription)
        this.wordCount = container.decode(Int::class, CodingKeys.wordCount)
        // For collection fields the key must exist and not hold nil before decoding, so an absent
        // key and an explicit null both give null.
        this.products = if (container.contains(CodingKeys.products) && !container.decodeNil(CodingKeys.products)) container.decode(Array::class, elementType = String::class, forKey = CodingKeys.products) else null
        this.productsDiscounted = if (container.contains(CodingKeys.productsDiscounted) && !container.decodeNil(CodingKeys.productsDiscounted)) container.decode(Dictionary::class, keyType = String::class, valueType = Discount::class, forKey = CodingKeys.productsDiscounted) else null
        this.statsScreenEnabled = container.decodeIfPresent(Boolean::class, CodingKeys.statsScreenEnabled)
        this.achievementsEnabled = container.decodeIfPresent(Boolean::class, CodingKeys.achievementsEnabled)
        this.genres = container.decode(Array::class, elementType = String::class, forKey = CodingKeys.genres)
        this.wideMenuImage = container.decode(URL::class, CodingKeys.wideMenuImage)
        this.separateIosAppId = container.decodeIfPresent(String::class, CodingKeys.separateIosAppId)
        this.separateBundleId = container.decodeIfPresent(String::class, CodingKeys.separateBundleId)
        this.series = if (container.contains(CodingKeys.series) && !container.decodeNil(CodingKeys.series)) container.decode(Dictionary::class, keyType = String::class, valueType = Int::class, forKey = CodingKeys.series) else null
        this.skipOnce = container.decodeIfPresent(Boolean::class, CodingKeys.skipOnce)
        this.adfree = container.decodeIfPresent(String::class, CodingKeys.adfree)
        this.productAliases = if (container.contains(CodingKeys.productAliases) && !container.decodeNil(CodingKeys.productAliases)) container.decode(Dictionary::class, keyType = String::class, valueType = String::class, forKey = CodingKeys.productAliases) else null
        this.disabled = container.decodeIfPresent(Boolean::class, CodingKeys.disabled)
        this.additionalContentAuthors = if (container.contains(CodingKeys.additionalContentAuthors) && !container.decodeNil(CodingKeys.additionalContentAuthors)) container.decode(Array::class, elementType = String::class, forKey = CodingKeys.additionalContentAuthors) else null
        this.freeUntil = container.decodeIfPresent(Date::class, CodingKeys.freeUntil)
        this.heatLevel = container.decodeIfPresent(HeatLevel::class, CodingKeys.heatLevel)
        this.rank = container.decodeIfPresent(Int::class, CodingKeys.rank)
    }

    /**
     * Nullable fields go through encodeIfPresent, so a null value leaves its key out rather than
     * writing an explicit null.
     */
    public override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(gameId, CodingKeys.gameId)
        container.encode(title, CodingKeys.title)
        container.encodeIfPresent(freeToWin, CodingKeys.freeToWin)
        container.encode(fullPrice, CodingKeys.fullPrice)
        container.encodeIfPresent(discount, CodingKeys.discount)
        container.encode(releaseDate, CodingKeys.releaseDate)
        container.encode(similars, CodingKeys.similars)
        container.encode(webDescription, CodingKeys.webDescription)
        container.encode(authors, CodingKeys.authors)
        container.encode(url, CodingKeys.url)
        container.encode(eightyCharDescription, CodingKeys.eightyCharDescription)
        container.encode(wordCount, CodingKeys.wordCount)
        container.encodeIfPresent(products, CodingKeys.products)
        container.encodeIfPresent(productsDiscounted, CodingKeys.productsDiscounted)
        container.encodeIfPresent(statsScreenEnabled, CodingKeys.statsScreenEnabled)
        container.encodeIfPresent(achievementsEnabled, CodingKeys.achievementsEnabled)
        container.encode(genres, CodingKeys.genres)
        container.encode(wideMenuImage, CodingKeys.wideMenuImage)
        container.encodeIfPresent(separateIosAppId, CodingKeys.separateIosAppId)
        container.encodeIfPresent(separateBundleId, CodingKeys.separateBundleId)
        container.encodeIfPresent(series, CodingKeys.series)
        container.encodeIfPresent(skipOnce, CodingKeys.skipOnce)
        container.encodeIfPresent(adfree, CodingKeys.adfree)
        container.encodeIfPresent(productAliases, CodingKeys.productAliases)
        container.encodeIfPresent(disabled, CodingKeys.disabled)
        container.encodeIfPresent(additionalContentAuthors, CodingKeys.additionalContentAuthors)
        container.encodeIfPresent(freeUntil, CodingKeys.freeUntil)
        container.encodeIfPresent(heatLevel, CodingKeys.heatLevel)
        container.encodeIfPresent(rank, CodingKeys.rank)
    }

    /**
     * Only gameId is compared, so two Game values with the same id but different titles or prices
     * are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other !is Game) return false
        val lhs = this
        val rhs = other
        return lhs.gameId == rhs.gameId
    }

    /**
     * The string shows only the id, so log lines do not reveal other field values.
     */
    override fun toString(): String = "Game(${gameId})"

    /**
     * Builds a new Game from the current field values in constructor order, including the current
     * freeToWin.
     */
    override fun scopy(): MutableStruct = Game(gameId, title, freeToWin, fullPrice, discount, releaseDate, similars, webDescription, authors, url, eightyCharDescription, wordCount, products, productsDiscounted, statsScreenEnabled, achievementsEnabled, genres, wideMenuImage, separateIosAppId, separateBundleId, series, skipOnce, adfree, productAliases, disabled, additionalContentAuthors, freeUntil, heatLevel, rank)

    public override val id: String
        get() = gameId

    public companion object: DecodableCompanion<Game> {
        /**
         * Lets the companion look up a key from its raw string through the enum's init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)

        // Strips combining marks after canonical decomposition
        private fun sortingTitleASCIIFolded(string: String): String {
            // NFD splits an accented letter into its base and combining marks, so "é" becomes "e"
            // followed by an acute mark.
            val decomposed = Normalizer.normalize(string, Normalizer.Form.NFD)
            // \p{M} matches any combining mark; letters with no decomposition, such as "ø" or "ß",
            // are left unchanged.
            val regex = Regex("\\p{M}")
            return regex.replace(decomposed, "")
        }

        /**
         * Formats a discount end as unpadded month and day separated by a slash, in the same fixed
         * zone and locale as releaseDateFormatted.
         */
        fun discountEndFormatted(discountEnd: Date): String {
            val formatter = DateFormatter()
            formatter.dateFormat = "M/d"
            formatter.locale = Locale("en_US")
            formatter.timeZone = try {
                TimeZone(0)
            } catch (error: NullReturnException) {
                null
            }
            return formatter.string(discountEnd)
        }

        /**
         * Decoding through the companion forwards to the decoding constructor, so both paths apply
         * the same required and optional key rules.
         */
        override fun init(from: Decoder): Game = Game(from = from)
    }
}
