/*
 * Models the ways a precache download or install can fail as one sealed error with five cases,
 * each a nested subclass built through the companion factories. Every case yields two texts.
 * description is a one-line developer form that toString and debugDescription both return.
 * errorDescription is a multi-line message for the user that puts a plain explanation first and
 * the URL, path or status details after a blank line. For local storage failures, the user message
 * is chosen by inspecting the underlying error's domain and code.
 */
package omnibus.module

import skip.foundation.LocalizedError
import skip.foundation.NSCocoaErrorDomain
import skip.foundation.NSError
import skip.foundation.NSPOSIXErrorDomain
import skip.foundation.URL
import skip.foundation.replacingOccurrences
import skip.lib.CustomDebugStringConvertible
import skip.lib.Error
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.joined

sealed class PrecacheError(): Exception(), Error, LocalizedError, CustomDebugStringConvertible {
    /**
     * One-line form in the shape PrecacheError.case(field=value, ...), so it fits a single log
     * line; the when covers all five subclasses, so a new case must be added here and in
     * errorDescription.
     */
    internal val description: String
        get() {
            when (this) {
                is NetworkTransportFailedCase -> {
                    val ntfc_url = this.associated0
                    val ntfc_underlying = this.associated1
                    return "PrecacheError.networkTransportFailed(url=${ntfc_url.absoluteString}, underlying=${String(ntfc_underlying)})"
                }
                is UnexpectedHTTPResponseCase -> {
                    val uhttprc_url = this.associated0
                    val uhttprc_statusCode = this.associated1
                    return "PrecacheError.unexpectedHTTPResponse(url=${uhttprc_url.absoluteString}, statusCode=${uhttprc_statusCode})"
                }
                is RemoteContentInvalidCase -> {
                    val rcic_resource = this.associated0
                    val rcic_diagnostic = this.associated1
                    val rcic_gameBaseURL = this.associated2
                    // The diagnostic may contain line breaks, so they become spaces to keep this
                    // form on one line; for example "bad\nJSON" becomes "bad JSON", while
                    // errorDescription keeps the raw text.
                    val kdiag = rcic_diagnostic.replacingOccurrences(of = "\n", with = " ")
                    // gameBaseURL is optional, so the field is left out entirely rather than
                    // printed as null.
                    return if (rcic_gameBaseURL != null) {
                        "PrecacheError.remoteContentInvalid(resource=$rcic_resource, diagnostic=$kdiag, gameBaseURL=${rcic_gameBaseURL.absoluteString})"
                    } else {
                        "PrecacheError.remoteContentInvalid(resource=$rcic_resource, diagnostic=$kdiag)"
                    }
                }
                is LocalStorageFailedCase -> {
                    val lsfc_path = this.associated0
                    val lsfc_underlying = this.associated1
                    return "PrecacheError.localStorageFailed(path=$lsfc_path, underlying=${String(lsfc_underlying)})"
                }
                is InstallationInProgressCase -> {
                    return "PrecacheError.installationInProgress"
                }
            }
        }

    override val errorDescription: String?
        get() {
            when (this) {
                is NetworkTransportFailedCase -> {
                    val ntfc_url = this.associated0
                    val ntfc_underlying = this.associated1
                    return "Could not download content. Check your internet connection and try again. If you are online, our servers may be unavailable.\n\nURL: ${ntfc_url.absoluteString}\n${ntfc_underlying.localizedDescription}"
                }
                is UnexpectedHTTPResponseCase -> {
                    val uhttprc_url = this.associated0
                    val uhttprc_statusCode = this.associated1
                    return "The server returned an unexpected HTTP status. Share the details below with support.\n\nURL: ${uhttprc_url.absoluteString}\nHTTP status: $uhttprc_statusCode"
                }
                is RemoteContentInvalidCase -> {
                    val rcic_resource = this.associated0
                    val rcic_diagnostic = this.associated1
                    val rcic_gameBaseURL = this.associated2
                    // The empty element puts a blank line between the explanatory sentences and
                    // the Resource and Detail lines once joined with newlines; the game base URL
                    // line is appended last, only when present.
                    val lines = arrayOf("Downloaded content could not be used.", "This may be a temporary network problem; share the details with support if it persists.", "", "Resource: $rcic_resource", "Detail: $rcic_diagnostic")
                    if (rcic_gameBaseURL != null) {
                        lines.append("Game base URL: ${rcic_gameBaseURL.absoluteString}")
                    }
                    return lines.joined(separator = "\n")
                }
                is LocalStorageFailedCase -> {
                    val lsfc_path = this.associated0
                    val lsfc_underlying = this.associated1
                    // Picks between the low-storage message and the generic storage message; a
                    // POSIX-domain error with code 28 takes the first branch, while an error that
                    // is not an NSError always gets the generic one.
                    if (isLikelyNoDiskSpace(lsfc_underlying)) {
                        return "This device is low on storage. Free some space and try again.\n\nPath: $lsfc_path\n${lsfc_underlying.localizedDescription}"
                    }
                    return "Could not save files on this device. Share the details below with support.\n\nPath: $lsfc_path\n${lsfc_underlying.localizedDescription}"
                }
                is InstallationInProgressCase -> {
                    return "A download for this game is already in progress. Please wait a moment and try again."
                }
            }
        }

    /**
     * Both the debug and the plain string conversions reuse description, so the one-line form is
     * what appears when the error is printed or interpolated.
     */
    override val debugDescription: String
        get() = description

    override fun toString(): String {
        return description
    }

    /**
     * associated0 and associated1 are the positional values the description getters read; url and
     * underlying expose the same values under names.
     */
    class NetworkTransportFailedCase(val associated0: URL, val associated1: Error): PrecacheError() {
        val url = associated0
        val underlying = associated1
    }
    class UnexpectedHTTPResponseCase(val associated0: URL, val associated1: Int): PrecacheError() {
        val url = associated0
        val statusCode = associated1
    }
    class RemoteContentInvalidCase(val associated0: String, val associated1: String, val associated2: URL?): PrecacheError() {
        val resource = associated0
        val diagnostic = associated1
        val gameBaseURL = associated2
    }
    class LocalStorageFailedCase(val associated0: String, val associated1: Error): PrecacheError() {
        val path = associated0
        val underlying = associated1
    }
    class InstallationInProgressCase: PrecacheError()

    companion object {
        fun networkTransportFailed(url: URL, underlying: Error): PrecacheError {
            return NetworkTransportFailedCase(url, underlying)
        }
        fun unexpectedHTTPResponse(url: URL, statusCode: Int): PrecacheError {
            return UnexpectedHTTPResponseCase(url, statusCode)
        }
        fun remoteContentInvalid(resource: String, diagnostic: String, gameBaseURL: URL?): PrecacheError {
            return RemoteContentInvalidCase(resource, diagnostic, gameBaseURL)
        }
        fun localStorageFailed(path: String, underlying: Error): PrecacheError {
            return LocalStorageFailedCase(path, underlying)
        }
        /**
         * A getter rather than a stored value, so each read builds a new
         * InstallationInProgressCase object.
         */
        val installationInProgress: PrecacheError
            get() = InstallationInProgressCase()
        private fun isLikelyNoDiskSpace(error: Error): Boolean {
            // An underlying error that is not an NSError has no domain or code to inspect, so it
            // returns false.
            val ns = error as? NSError ?: return false
            // Matches only the two exact domain and code pairs checked here; any other domain, or
            // any other code in these domains, returns false.
            if (ns.domain == NSPOSIXErrorDomain && ns.code == 28) {
                return true
            }
            if (ns.domain == NSCocoaErrorDomain && ns.code == 640) {
                return true
            }
            return false
        }
    }
}
