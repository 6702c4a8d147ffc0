package omnibus.module

import skip.foundation.Date
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Error
import skip.lib.RawRepresentable
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

/// Tells when a cached catalogue file (games.json, ratings.json) was last modified, as recorded in
/// its own lastmod field, or the error of the refresh that just ran.
internal class LastModifiedView: View {
    internal val title: String
    internal val fileName: String
    internal val error: Error?

    constructor(title: String, fileName: String, error: Error?) {
        this.title = title
        this.fileName = fileName
        this.error = error
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val error = this.error
            // A refresh error takes precedence over the local copy's date.
            if (error != null) {
                Text("Error: ${error.localizedDescription}").foregroundStyle(Color.red).Compose(composectx)
            } else {
                Text(describeLastModified()).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// Reads the saved copy, or the bundled one when none was saved; lastmod is in Unix seconds.
    private fun describeLastModified(): String {
        // Any read or decode failure is treated the same as having no local copy.
        val content = try { FileCacheStaleWhileRevalidate.getLatestLocalData<LastModifiedContent>(fileName) } catch (error: Throwable) { null }
        if (content == null) {
            return "${title}: no local copy of ${fileName}"
        }
        // lastmod holds Unix seconds and is converted to Double for Date.
        return "${title}: last modified ${troubleshootingDateFormat.string(from = Date(timeIntervalSince1970 = content.lastmod.toDouble()))}"
    }

    /// Only the lastmod field of a catalogue file; other keys are ignored.
    internal class LastModifiedContent: LastModifiedShape {
        override val lastmod: ULong

        constructor(from: Decoder) {
            val container = from.container(keyedBy = CodingKeys::class)
            this.lastmod = container.decode(ULong::class, forKey = CodingKeys.lastmod)
        }

        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = CodingKeys::class)
            container.encode(lastmod, forKey = CodingKeys.lastmod)
        }

        enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
            lastmod("lastmod");

            companion object {
                /**
                 * Any other key maps to null.
                 */
                fun init(rawValue: String): CodingKeys? = if (rawValue == "lastmod") CodingKeys.lastmod else null
            }
        }

        companion object: DecodableCompanion<LastModifiedContent> {
            override fun init(from: Decoder): LastModifiedContent = LastModifiedContent(from = from)
        }
    }
}
