// Stand-in for the Skip framework's skip.foundation.FileManager (files under the app's files directory, over java.io.File); no registry serves Skip.
package skip.foundation

import java.io.File
import java.io.IOException
import skip.lib.Array
import skip.lib.Dictionary

enum class FileAttributeKey {
    size, modificationDate, creationDate, type;
}

class FileManager {
    enum class SearchPathDirectory {
        applicationSupportDirectory, cachesDirectory, documentDirectory
    }

    /** The app's standard directories, under the app's files dir as on Apple platforms under the app's Library. */
    fun directory(which: SearchPathDirectory): URL {
        val context = ProcessInfo.processInfo.androidContext
        val dir = when (which) {
            SearchPathDirectory.applicationSupportDirectory -> File(context.filesDir, "Library/Application Support")
            SearchPathDirectory.cachesDirectory -> File(context.filesDir, "Library/Caches")
            SearchPathDirectory.documentDirectory -> File(context.filesDir, "Documents")
        }
        dir.mkdirs()
        return URL(fileURLWithPath = dir.absolutePath, isDirectory = true)
    }

    fun fileExists(atPath: String): Boolean = File(atPath).exists()

    fun createDirectory(at: URL, withIntermediateDirectories: Boolean = false, attributes: Dictionary<FileAttributeKey, Any>? = null) = createDirectory(at.path, withIntermediateDirectories, attributes)

    /**
     * The attributes argument is ignored; Foundation applies the given attributes to the new
     * directory.
     */
    fun createDirectory(atPath: String, withIntermediateDirectories: Boolean = false, attributes: Dictionary<FileAttributeKey, Any>? = null) {
        val dir = File(atPath)
        if (dir.isDirectory && withIntermediateDirectories) return
        val made = if (withIntermediateDirectories) dir.mkdirs() else dir.mkdir()
        if (!made) throw IOException("could not create directory $atPath")
    }

    fun removeItem(at: URL) = removeItem(at.path)

    fun removeItem(atPath: String) {
        val file = File(atPath)
        if (!file.exists()) throw IOException("no such file $atPath")
        if (!file.deleteRecursively()) throw IOException("could not remove $atPath")
    }

    fun moveItem(at: URL, to: URL) = moveItem(at.path, to.path)

    fun moveItem(atPath: String, toPath: String) {
        val from = File(atPath)
        val to = File(toPath)
        if (!from.exists()) throw IOException("no such file $atPath")
        if (to.exists()) throw IOException("file exists $toPath")
        if (to.parentFile?.isDirectory != true) throw IOException("no such directory ${to.parent}")
        if (!from.renameTo(to)) {
            from.copyRecursively(to)
            from.deleteRecursively()
        }
    }

    fun copyItem(atPath: String, toPath: String) {
        // File.copyTo creates missing parent folders of the target, so this copy succeeds where
        // Foundation fails for a missing destination folder.
        File(atPath).copyRecursively(File(toPath))
    }

    fun contentsOfDirectory(atPath: String): Array<String> {
        val names = File(atPath).list() ?: throw IOException("not a directory $atPath")
        return Array(names.sorted())
    }

    fun contentsOfDirectory(at: URL, includingPropertiesForKeys: Any? = null): Array<URL> = Array(contentsOfDirectory(at.path).map { at.appendingPathComponent(it) })

    fun attributesOfItem(atPath: String): Dictionary<FileAttributeKey, Any> {
        val file = File(atPath)
        if (!file.exists()) throw IOException("no such file $atPath")
        // Only size and modification date are reported; creationDate and type, which Foundation
        // also returns, are never set.
        return Dictionary(mapOf(FileAttributeKey.size to file.length(), FileAttributeKey.modificationDate to Date(timeIntervalSince1970 = file.lastModified() / 1000.0)))
    }

    companion object {
        val default = FileManager()
    }
}
