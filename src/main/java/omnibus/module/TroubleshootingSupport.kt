package omnibus.module

import skip.foundation.HTTPURLResponse
import skip.foundation.LogMessage
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.URLComponents
import skip.foundation.URLQueryItem
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.foundation.URLSession
import skip.foundation.data
import skip.lib.Async
import skip.lib.arrayOf
import skip.ui.UIApplication

/// Support e-mail helpers for the troubleshooting screen.
internal class TroubleshootingSupport {
    companion object {
        /// Open a `mailto:` URL so the system mail app handles sending the e-mail. Nothing is
        /// sent from here directly.
        @Throws(Exception::class)
        suspend fun openMailto(subject: String, body: String): Unit = Async.run l@{
            // When no mailto URL can be built, this returns quietly without opening anything or
            // throwing.
            val url = mailtoURL(subject, body) ?: return@l
            logger.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("mailto URL: ")
                appendInterpolation(url)
            }))
            UIApplication.shared.open(url)
        }

        /// A `mailto:` URL to the support address with the subject and body as query items, or
        /// null when none can be built.
        private fun mailtoURL(subject: String, body: String): URL? {
            val components = URLComponents()
            components.scheme = "mailto"
            components.path = "support@game-publisher.example"
            components.queryItems = arrayOf(URLQueryItem("subject", subject), URLQueryItem("body", body))
            return components.url
        }

        /// Post an e-mail to the support service as a form; the e-mail address is also sent as the name.
        @Throws(Exception::class)
        suspend fun postSupportMail(email: String, subject: String, body: String): Unit = Async.run l@{
            val url: URL = URL("https://www.game-publisher.example/api/support-mail.php")
            var request = URLRequest(url = url)
            request.httpMethod = "POST"
            // URLComponents is used only to percent-encode the fields; its query string, without a
            // leading "?", becomes the form body.
            var components = URLComponents()
            components.queryItems = arrayOf<URLQueryItem>(
                URLQueryItem("email", email),
                URLQueryItem("name", email),
                URLQueryItem("subject", subject),
                URLQueryItem("text", body)
            )
            request.setValue("application/x-www-form-urlencoded", forHTTPHeaderField = "Content-Type")
            // When the query is nil the body stays nil and the POST is sent empty.
            request.httpBody = components.query?.replace("+", "%2B")?.data(using = StringEncoding.utf8)
            val (data1, response1) = URLSession.shared.data(request)
            val data: skip.foundation.Data = data1
            val response: URLResponse = response1
            val httpResponse = response as? HTTPURLResponse
            // A response that is not HTTP counts as a failure, because there is no status code to
            // check.
            if (httpResponse == null) {
                throw AppError("Support request didn't return an HTTP response.")
            }
            // Only exactly 200 counts as success; any other status, including 201 or 204, throws
            // with the body text, or "<no data>" when it is not valid UTF-8.
            if (httpResponse.statusCode != 200) {
                val bodyText = (String(data = data, encoding = StringEncoding.utf8) ?: "<no data>")
                throw AppError("Support request failed (${httpResponse.statusCode}): $bodyText")
            }
        }
    }
}
