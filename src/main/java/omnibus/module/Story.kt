/*
 * Models one story record that round-trips through a keyed Codable container, with three
 * properties mapped to snake_case wire keys. Decoding requires every key except prominence, which
 * falls back to 1. It builds the apps and categories lists by draining nested unkeyed containers.
 * Encoding writes all fourteen stored fields back. Equality and hashing cover the same fourteen
 * fields, so equal stories hash alike. The companion exposes the decoding constructor through
 * DecodableCompanion.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.RawRepresentable
import skip.lib.sref

/**
 * Identifiable uses the Int id, but equality below compares far more than the id.
 */
class Story: Codable, Identifiable<Int> {
	override val id: Int
	internal val slug: String
	internal val date: String
	
	/**
	 * Read and written under the wire key "end_date", not its property name.
	 */
	internal val omnibusEndDate: String

	/**
	 * Holds 1 when the decoded input had no prominence key.
	 */
	internal val prominence: Int
	
	internal val beta: Boolean
	internal val apps: Array<String>

	internal val link: String
	internal val title: String
	internal val excerpt: String
	internal val contentHtml: String
	internal val author: String
	internal val imageUrl: String

	internal val categories: Array<Int>

	/**
	 * Raw values are the wire keys. Only omnibusEndDate, contentHtml and imageUrl differ from
	 * their case names, becoming "end_date", "content_html" and "image_url".
	 */
	enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
		id("id"),
		slug("slug"),
		date("date"),
		prominence("prominence"),
		beta("beta"),
		apps("apps"),
		link("link"),
		title("title"),
		excerpt("excerpt"),
		author("author"),
		categories("categories"),

		omnibusEndDate("end_date"),
		contentHtml("content_html"),
		imageUrl("image_url");

		companion object {
			/**
			 * Matches on raw wire strings, not case names. For example "end_date" yields
			 * omnibusEndDate, while "omnibusEndDate" or any other unlisted string yields null.
			 */
			fun init(rawValue: String): CodingKeys? = when (rawValue) {
				"id" -> CodingKeys.id
				"slug" -> CodingKeys.slug
				"date" -> CodingKeys.date
				"prominence" -> CodingKeys.prominence
				"beta" -> CodingKeys.beta
				"apps" -> CodingKeys.apps
				"link" -> CodingKeys.link
				"title" -> CodingKeys.title
				"excerpt" -> CodingKeys.excerpt
				"content_html" -> CodingKeys.contentHtml
				"author" -> CodingKeys.author
				"image_url" -> CodingKeys.imageUrl
				"categories" -> CodingKeys.categories
				"end_date" -> CodingKeys.omnibusEndDate
				else -> null
			}
		}
	}

	constructor(id: Int, slug: String, date: String, omnibusEndDate: String, prominence: Int, beta: Boolean, apps: Array<String>, link: String, title: String, excerpt: String, contentHtml: String, author: String, imageUrl: String, categories: Array<Int>) {
		this.id = id
		this.slug = slug
		this.date = date
		this.omnibusEndDate = omnibusEndDate
		this.prominence = prominence
		this.beta = beta
		this.apps = apps.sref()
		this.link = link
		this.title = title
		this.excerpt = excerpt
		this.contentHtml = contentHtml
		this.author = author
		this.imageUrl = imageUrl
		this.categories = categories.sref()
	}
		
	constructor(from: Decoder) {
		val container = from.container(keyedBy = CodingKeys::class)
		this.id = container.decode(Int::class, forKey = CodingKeys.id)
		this.slug = container.decode(String::class, forKey = CodingKeys.slug)
		this.date = container.decode(String::class, forKey = CodingKeys.date)
		this.omnibusEndDate = container.decode(String::class, forKey = CodingKeys.omnibusEndDate)
		// decodeIfPresent gives null when the key is absent, so the elvis supplies 1. An explicit
		// value, including 0, is kept as decoded.
		this.prominence = container.decodeIfPresent(Int::class, forKey = CodingKeys.prominence) ?: 1
		this.beta = container.decode(Boolean::class, forKey = CodingKeys.beta)
		// The nested array is read element by element until isAtEnd. An empty JSON array yields an
		// empty list, but the apps key itself must be present.
		var apps = container.nestedUnkeyedContainer(forKey = CodingKeys.apps)
		var appsArray = Array<String>()
		while (!apps.isAtEnd) {
			appsArray.append(apps.decode(String::class))
		}
		this.apps = appsArray
		this.link = container.decode(String::class, forKey = CodingKeys.link)
		this.title = container.decode(String::class, forKey = CodingKeys.title)
		this.excerpt = container.decode(String::class, forKey = CodingKeys.excerpt)
		this.contentHtml = container.decode(String::class, forKey = CodingKeys.contentHtml)
		this.author = container.decode(String::class, forKey = CodingKeys.author)
		this.imageUrl = container.decode(String::class, forKey = CodingKeys.imageUrl)
		// Same draining loop as apps, but each element must decode as an Int.
		var categories = container.nestedUnkeyedContainer(forKey = CodingKeys.categories)
		var categoriesArray = Array<Int>()
		while (!categories.isAtEnd) {
			categoriesArray.append(categories.decode(Int::class))
		}
		this.categories = categoriesArray
	}

	@Suppress("NAME_SHADOWING")
	override fun encode(to: Encoder) {
		val container = to.container(keyedBy = CodingKeys::class)
		container.encode(this.id, forKey = CodingKeys.id)
		container.encode(this.slug, forKey = CodingKeys.slug)
		container.encode(this.date, forKey = CodingKeys.date)
		// Always written, so a story decoded without prominence re-encodes with the defaulted 1.
		container.encode(this.prominence, forKey = CodingKeys.prominence)
		container.encode(this.beta, forKey = CodingKeys.beta)
		container.encode(this.apps, forKey = CodingKeys.apps)
		container.encode(this.link, forKey = CodingKeys.link)
		container.encode(this.title, forKey = CodingKeys.title)
		container.encode(this.excerpt, forKey = CodingKeys.excerpt)
		container.encode(this.author, forKey = CodingKeys.author)
		container.encode(this.categories, forKey = CodingKeys.categories)
		container.encode(this.omnibusEndDate, forKey = CodingKeys.omnibusEndDate)
		container.encode(this.contentHtml, forKey = CodingKeys.contentHtml)
		container.encode(this.imageUrl, forKey = CodingKeys.imageUrl)
	}

	/**
	 * Every stored field takes part. Two stories sharing id 5 but differing only in title compare
	 * unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other !is Story) return false
		return (
			this.id == other.id && 
			this.slug == other.slug && 
			this.date == other.date && 
			this.omnibusEndDate == other.omnibusEndDate && 
			this.prominence == other.prominence && 
			this.beta == other.beta &&
			
			this.apps == other.apps &&
			this.link == other.link && 
			this.title == other.title && 
			this.excerpt == other.excerpt && 
			this.contentHtml == other.contentHtml && 
			this.author == other.author && 
			this.imageUrl == other.imageUrl &&
			
			this.categories == other.categories
		)
	}

	/**
	 * Folds the same fields as equals, in a fixed order, starting from 1. This keeps equal stories
	 * producing equal hashes. Adding a field to equals without adding it here, or the reverse,
	 * breaks that pairing.
	 */
	override fun hashCode(): Int {
		var result = 1
		result = Hasher.combine(result, id)
		result = Hasher.combine(result, slug)
		result = Hasher.combine(result, date)
		result = Hasher.combine(result, omnibusEndDate)
		result = Hasher.combine(result, prominence)
		result = Hasher.combine(result, beta)
		result = Hasher.combine(result, apps)
		result = Hasher.combine(result, link)
		result = Hasher.combine(result, title)
		result = Hasher.combine(result, excerpt)
		result = Hasher.combine(result, contentHtml)
		result = Hasher.combine(result, author)
		result = Hasher.combine(result, imageUrl)
		result = Hasher.combine(result, categories)
		return result
	}

	@Suppress("UPPER_BOUND_VIOLATED_WARNING")
	companion object: DecodableCompanion<Story> {
		/**
		 * Delegates to the decoding constructor, so the same defaults and required keys apply.
		 */
		override fun init(from: Decoder): Story = Story(from = from)

		/**
		 * Forwards to CodingKeys.init, so lookups through the companion follow the same raw-string
		 * matching.
		 */
		internal fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
	}
}
