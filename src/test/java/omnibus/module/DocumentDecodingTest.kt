package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import skip.foundation.Data
import skip.foundation.JSONDecoder

/** A game's description document and the bundled metadata.json, decoded by the app's own classes. */
class DocumentDecodingTest: AppModelTest() {
    private fun description(json: String) = JSONDecoder().decode(FullDescriptionDocument::class, from = Data(json.toByteArray()))

    @Test
    fun descriptionAndMetadataDecode() {
        val document = description("""{"lastmod": 1735689600, "description": "# Title\n\nText", "extra": true}""")
        assertEquals(1735689600uL, document.lastmod)
        assertEquals("# Title\n\nText", document.description)
        assertEquals(listOf("fantasy", "sci-fi", "romance"), GenreMetadata.all.pinned.toList())
        assertEquals(true, GenreMetadata.all.genres.contains("horror"))
    }

    @Test
    fun aDescriptionWithoutItsTextOrWithANegativeDateIsAnError() {
        assertThrows(Throwable::class.java) { description("""{"lastmod": 1735689600}""") }
        assertThrows(Throwable::class.java) { description("""{"lastmod": -1, "description": "x"}""") }
    }
}
