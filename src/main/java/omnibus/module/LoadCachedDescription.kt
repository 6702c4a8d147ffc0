package omnibus.module

import skip.foundation.Bundle
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.foundation.LogMessage
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.optionalflatMap
import skip.lib.sref

/// Reads the bundled seed and the saved copy of the given file, prefers the saved copy only when it
/// is newer than the seed, and returns the raw description together with its parsed markdown blocks.
/// Both are null when no local data could be decoded.
internal fun loadCachedDescription(fileName: String): Tuple2<String?, Array<MarkdownBlock>?> {
    val decoder = JSONDecoder()

    // A missing or unreadable bundled file counts as no seed.
    val bundledData: Data? = try {
        FileCacheStaleWhileRevalidate.loadBundledData(fileName, Bundle.module)
    } catch (error: Throwable) {
        null
    }
    // A null bundle result skips decoding and leaves seed null.
    val seed = bundledData.optionalflatMap { data -> try { decoder.decode(FullDescriptionDocument::class, from = data) } catch (error: Throwable) { null } }
    val saved = FileCacheStaleWhileRevalidate.loadSavedData(fileName).optionalflatMap { data -> try { decoder.decode(FullDescriptionDocument::class, from = data) } catch (error: Throwable) { null } }

    // A saved copy wins only when strictly newer; on equal timestamps the seed is kept. Example:
    // seed 100, saved 100 uses the seed; saved 101 uses saved.
    val winner: LastModifiedShape? = when {
        seed != null && saved != null && saved.lastmod > seed.lastmod -> {
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendInterpolation(fileName)
            interpolation.appendLiteral(" saved ")
            interpolation.appendInterpolation(saved.lastmod)
            interpolation.appendLiteral(" is newer than seed ")
            interpolation.appendInterpolation(seed.lastmod)
            logger.info(LogMessage(interpolation))
            saved.sref()
        }
        seed != null -> {
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendInterpolation(fileName)
            interpolation.appendLiteral(" using seed ")
            interpolation.appendInterpolation(seed.lastmod)
            logger.info(LogMessage(interpolation))
            seed.sref()
        }
        // Reached only without a usable seed, so saved is used regardless of its timestamp.
        saved != null -> {
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendInterpolation(fileName)
            interpolation.appendLiteral(" using saved ")
            interpolation.appendInterpolation(saved.lastmod)
            logger.info(LogMessage(interpolation))
            saved.sref()
        }
        else -> {
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendInterpolation(fileName)
            interpolation.appendLiteral(" no local data")
            logger.info(LogMessage(interpolation))
            null
        }
    }

    // No winner or a null description returns both values null, before any markdown work.
    val raw = (winner as FullDescriptionDocument?)?.description ?: return Tuple2(null, null)
    // The stored description is HTML, converted to markdown before block parsing.
    val md = basicHtmlToMarkdown(raw)
    // The raw HTML is returned alongside the parsed blocks, not the intermediate markdown.
    return Tuple2(raw, parseMarkdownBlocks(md))
}
