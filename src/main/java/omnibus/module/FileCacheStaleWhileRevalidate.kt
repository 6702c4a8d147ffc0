package omnibus.module

import java.io.IOException

import skip.foundation.Bundle
import skip.foundation.Data
import skip.foundation.FileManager
import skip.foundation.JSONDecoder
import skip.foundation.URL
import skip.foundation.URLSession
import skip.foundation.UserDefaults

/// Thrown when the remote file is not newer than the saved copy.
internal class ResponseNotModified: Exception()

/// Config file checker that keeps a saved copy of the remote file and falls back to the bundled one
class FileCacheStaleWhileRevalidate {
    companion object {
        internal suspend inline fun <reified T: LastModifiedShape> conditionalRefresh(url: URL, fileName: String, decoder: JSONDecoder = JSONDecoder(), bundle: Bundle = Bundle.module): T {
            // Always load the bundled data as a fall back for data
            val bundledData = try {
                // The bundled file is required even when a saved copy exists, so a missing
                // resource fails here on every call.
                loadBundledData(fileName, bundle)
            } catch(e: Throwable) {
                error("No default file found for $fileName")
            }

            // Check timeout
            val heldTimeout = UserDefaults.standard.integer(forKey = "${fileName}-timeout")
            val defaultTimeout = 5

            // UserDefaults returns 0 for a missing key, so the counter runs 0 to 4 across five
            // calls that stay local. Only the sixth call, when it reaches 5, goes on to the
            // network.
            if (heldTimeout < defaultTimeout) {
                UserDefaults.standard.set(heldTimeout + 1, forKey = "${fileName}-timeout")
                return getLatestLocalData(fileName, decoder, bundle)
            }

            // Request retreive saved data if it exists
            var decodedSavedData: T? = null
            try {
                val savedData = loadSavedData(fileName)
                savedData?.let {
                    val decoded: T = decoder.decode(T::class, from = it)
                    decodedSavedData = decoded
                }
            } catch (e: Throwable) {}

            // Refresh the failed fetches counter
            UserDefaults.standard.set(0, forKey = "${fileName}-timeout")

            // Check live file; any failure here falls back to the saved or bundled data
            return try {
                val (responseData) = URLSession.shared.data(from = url)
                val remoteData = responseData


                // Attempt to decode the remote data, a failure indicates that the local fallback should be used
                val config = try {decoder.decode(T::class, from = remoteData)} catch (error: Throwable) {
                    throw error
                }
                // Not newer than the saved copy: keep that one
                decodedSavedData?.let { if (config.lastmod <= it.lastmod) throw ResponseNotModified() }

                try {
                    // Saving happens only after the remote data decodes as T, so a malformed
                    // response never overwrites the saved copy.
                    saveData(remoteData, fileName)
                } catch (error: Throwable) {
                    throw error
                }

                // Return the refreshed config
                config
            } catch (error: Throwable) {
                // Fallback to saved data if the remote config was not modified
                decodedSavedData?.let { return it } ?: try {
                    decoder.decode(T::class, from = bundledData)
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        internal inline fun <reified T: LastModifiedShape> getLatestLocalData(fileName: String, decoder: JSONDecoder = JSONDecoder(), bundle: Bundle = Bundle.module): T {
            // Always load the bundled data as a fall back for data
            val bundledData = try {
                loadBundledData(fileName, bundle)
            } catch(e: Throwable) {
                error("No default file found for $fileName")
            }

            // Check for saved data
            try {
                val savedData = loadSavedData(fileName)
                savedData?.let {
                    val decoded: T = decoder.decode(T::class, from = it)
                    // Returning from inside let skips the bundled decode. An unreadable or
                    // undecodable saved file falls through to the bundled data instead.
                    return decoded
                }
            } catch(error: Throwable) {}

            // Unlike the saved copy, a decode failure here is not caught and propagates to the
            // caller.
            val data: T = decoder.decode(T::class, from = bundledData)

            return data
        }

        internal fun loadBundledData(fileName: String, bundle: Bundle): Data {
            // The extension is null, so fileName must already include any extension.
            val path = bundle.url(forResource = fileName, withExtension = null) ?: throw MissingSeed.error(fileName)
            return Data(contentsOf = path)
        }

        // Errors are treated as though the saved data doesn't exist
        internal fun loadSavedData(fileName: String) : Data? {
            val path: URL?
            try {
                path = savedDataURL(fileName)
            } catch(error: Throwable) {
                return null
            }

            path?.let {
                return try {
                    Data(contentsOf = it)
                } catch(e: Throwable) {
                    null
                }
            }

            return null
        }

        internal fun savedDataURL(fileName: String): URL {
            return URL.applicationSupportDirectory.appending(fileName)
        }

        @Throws(IOException::class)
        internal fun saveData(data: Data, fileName: String) {
            val url = savedDataURL(fileName)
            // Intermediate directories are created so the first save works before the support
            // directory exists.
            FileManager.default.createDirectory(at = url.deletingLastPathComponent(), withIntermediateDirectories = true)
            // The atomic write means a reader sees either the old file or the complete new one,
            // never a partial write.
            data.write(to = url, options = Data.WritingOptions.atomic)
        }
    }
}
