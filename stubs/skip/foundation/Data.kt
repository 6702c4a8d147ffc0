// Stand-in for the Skip framework's skip.foundation.Data and StringEncoding (bytes over a Kotlin ByteArray); no registry serves Skip.
package skip.foundation

import java.nio.charset.Charset

class Data(val platformValue: ByteArray) {
    constructor() : this(ByteArray(0))

    /** Reads the whole resource a URL names: a file, a classpath resource or a web address. */
    constructor(contentsOf: URL, @Suppress("UNUSED_PARAMETER") options: ReadingOptions? = null) : this(contentsOf.readBytes())

    /**
     * Skips non-Base64 characters, where Foundation returns nil unless asked to ignore them.
     */
    constructor(base64Encoded: String, @Suppress("UNUSED_PARAMETER") options: Base64DecodingOptions? = null) : this(java.util.Base64.getMimeDecoder().decode(base64Encoded))

    class ReadingOptions
    class Base64DecodingOptions

    enum class WritingOptions {
        atomic, withoutOverwriting
    }

    val count: Int get() = platformValue.size
    val isEmpty: Boolean get() = platformValue.isEmpty()
    val bytes: ByteArray get() = platformValue
    val platformData: ByteArray get() = platformValue
    val utf8String: String? get() = String(data = this, encoding = StringEncoding.utf8)

    fun base64EncodedString(): String = java.util.Base64.getEncoder().encodeToString(platformValue)

    /** Writes the bytes to a file URL, atomically through a temporary file when asked. */
    fun write(to: URL, options: WritingOptions? = null) {
        val file = to.file
        if (options == WritingOptions.withoutOverwriting && file.exists()) throw java.io.IOException("file exists: ${file.path}")
        if (options == WritingOptions.atomic) {
            val temp = java.io.File(file.parentFile, ".${file.name}.tmp")
            temp.writeBytes(platformValue)
            if (!temp.renameTo(file)) {
                temp.copyTo(file, overwrite = true)
                temp.delete()
            }
        } else {
            file.writeBytes(platformValue)
        }
    }

    override fun equals(other: Any?): Boolean = other is Data && other.platformValue.contentEquals(platformValue)
    override fun hashCode(): Int = platformValue.contentHashCode()
    override fun toString(): String = "$count bytes"
}

enum class StringEncoding(val rawValue: Charset) {
    utf8(Charsets.UTF_8), utf16(Charsets.UTF_16), ascii(Charsets.US_ASCII), isoLatin1(Charsets.ISO_8859_1);
}

/** Decodes bytes as text; null when they are not valid in the encoding. */
fun String(data: Data, encoding: StringEncoding): String? = try {
    encoding.rawValue.newDecoder().decode(java.nio.ByteBuffer.wrap(data.platformValue)).toString()
} catch (_: java.nio.charset.CharacterCodingException) {
    null
}

/** Reads a text file or resource. */
fun String(contentsOf: URL, encoding: StringEncoding = StringEncoding.utf8): String = String(contentsOf.readBytes(), encoding.rawValue)

fun String.write(to: URL, atomically: Boolean, encoding: StringEncoding) = Data(toByteArray(encoding.rawValue)).write(to = to, options = if (atomically) Data.WritingOptions.atomic else null)

/**
 * Never null: unencodable characters become replacements, where Foundation gives nil if lossy
 * conversion is off.
 */
fun String.data(using: StringEncoding, allowLossyConversion: Boolean = true): Data? = Data(toByteArray(using.rawValue))

val String.utf8: ByteArray get() = toByteArray(Charsets.UTF_8)
