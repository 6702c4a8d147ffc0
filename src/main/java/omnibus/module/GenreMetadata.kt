/*
 * Holds two string lists, genres and pinned, read from the bundled metadata.json and offered as
 * one shared instance, all, which is set when the companion object is initialized. Each property
 * setter runs the incoming array through sref and wraps the store in willmutate and didmutate. The
 * getters pass a callback that writes a value back through the setter. Decoding reads both keys
 * through CodingKeys, and encode writes them in the same order.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

public class GenreMetadata: Codable, MutableStruct {
	public var genres: Array<String> = arrayOf()
		get() = field.sref({ this.genres = it })
		set(newValue) {
			@Suppress("NAME_SHADOWING") val newValue = newValue.sref()
			// The store sits between willmutate and didmutate, and pinned's setter uses the same
			// pattern.
			willmutate()
			field = newValue
			didmutate()
		}
	public var pinned: Array<String> = arrayOf()
		get() = field.sref({ this.pinned = it })
		set(newValue) {
			@Suppress("NAME_SHADOWING") val newValue = newValue.sref()
			willmutate()
			field = newValue
			didmutate()
		}

	public constructor(genres: Array<String> = arrayOf(), pinned: Array<String> = arrayOf()) {
		this.genres = genres
		this.pinned = pinned
	}

	override var supdate: ((Any) -> Unit)? = null
	override var smutatingcount = 0
	/**
	 * Builds a new instance from the current genres and pinned, so both values go through the
	 * setters again.
	 */
	override fun scopy(): MutableStruct = GenreMetadata(genres, pinned)

	public enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
		genres("genres"),
		pinned("pinned");

		public companion object {
			public fun init(rawValue: String): CodingKeys? {
				return when (rawValue) {
					"genres" -> CodingKeys.genres
					"pinned" -> CodingKeys.pinned
					else -> null
				}
			}
		}
	}

	public constructor(from: Decoder) {
		val container = from.container(keyedBy = CodingKeys::class)
		// Uses decode rather than decodeIfPresent, so a missing key or a value that is not a
		// string array throws instead of falling back to the empty default.
		this.genres = container.decode(Array::class, elementType = String::class, forKey = CodingKeys.genres)
		this.pinned = container.decode(Array::class, elementType = String::class, forKey = CodingKeys.pinned)
	}

	public override fun encode(to: Encoder) {
		val container = to.container(keyedBy = CodingKeys::class)
		container.encode(genres, forKey = CodingKeys.genres)
		container.encode(pinned, forKey = CodingKeys.pinned)
	}

	public companion object: DecodableCompanion<GenreMetadata> {

		// MARK: - Shared

		internal val all: GenreMetadata = loadGenres()

		// MARK: - IO

		private fun loadGenres(): GenreMetadata {
			// Each failure becomes an IllegalStateException with its own message: a missing
			// resource, an unreadable file or JSON that won't decode. Because all is built here,
			// the exception shows up on first use of the companion.
			val jsonURL = Bundle.module.url(forResource = "metadata", withExtension = "json") ?: throw IllegalStateException("Missing metadata.json resource")
			val data = (try { Data(contentsOf = jsonURL) } catch (_: Throwable) { null }) ?: throw IllegalStateException("Unable to read metadata.json")
			val metadata = (try { JSONDecoder().decode(GenreMetadata::class, from = data) } catch (_: Throwable) { null }) ?: throw IllegalStateException("Unable to decode metadata.json")
			return metadata.sref()
		}

		/**
		 * JSONDecoder builds the type through this DecodableCompanion entry, which hands off to
		 * the Decoder constructor.
		 */
		public override fun init(from: Decoder): GenreMetadata = GenreMetadata(from = from)

		private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
	}
}
