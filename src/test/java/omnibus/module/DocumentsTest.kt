/*
 * Decodes the genre metadata, which must hold both a pinned list and a genres list. It also reads
 * descriptions saved to the file cache through loadCachedDescription. A saved description returns
 * its raw HTML and its parsed blocks, while one without a description field gives null for both.
 */
package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import skip.foundation.Data
import skip.foundation.JSONDecoder

/** The genre metadata and a game's full description, decoded as the Store, Search and detail page read them. */
class DocumentsTest: AppModelTest() {
    @Test
    fun genreMetadataDecodesAndNeedsBothLists() {
        assertEquals(listOf("fantasy", "sci-fi", "romance"), GenreMetadata.all.pinned.toList())
        assertEquals(9, GenreMetadata.all.genres.count)
        assertThrows(Throwable::class.java) { JSONDecoder().decode(GenreMetadata::class, from = Data("""{"genres": ["fantasy"]}""".toByteArray())) }
    }

    @Test
    fun savedDescriptionIsReadAndAnIncompleteOneIsIgnored() {
        FileCacheStaleWhileRevalidate.saveData(Data("""{"lastmod": 5, "description": "<p>A <b>bold</b> tale.</p>"}""".toByteArray()), "x-description.json")
        val (raw, blocks) = loadCachedDescription("x-description.json")
        assertEquals("<p>A <b>bold</b> tale.</p>", raw)
        // The single paragraph with its bold span counts as one block, so the inline markup stays
        // inside its paragraph.
        assertEquals(1, blocks!!.count)

        FileCacheStaleWhileRevalidate.saveData(Data("""{"lastmod": 6}""".toByteArray()), "y-description.json")
        val missing = loadCachedDescription("y-description.json")
        assertNull(missing.element0)
        assertNull(missing.element1)
    }
}
