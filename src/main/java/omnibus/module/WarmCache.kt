/*
 * Prefetches an image URL through Coil's shared image loader so later loads of it can be served
 * from cache. Each request is logged at debug level, and any thrown failure is recorded rather
 * than rethrown.
 */
package omnibus.module

import android.content.Context

import coil3.SingletonImageLoader
import coil3.request.ImageRequest

import skip.foundation.LogMessage
import skip.foundation.ProcessInfo
import skip.foundation.URL
import skip.lib.aserror
import skip.lib.sref

internal suspend fun warmCache(url: URL) {
    try {
        // Both the loader and the request builder need the Android context.
        val androidContext: Context = ProcessInfo.processInfo.androidContext.sref()
        val imageLoader = SingletonImageLoader.get(androidContext)
        val request = ImageRequest.Builder(androidContext).apply({
            data(url.absoluteString)
        }).build()
        val message = LogMessage.StringInterpolation(0, 0)
        message.appendLiteral("warmCache requesting url: ")
        message.appendInterpolation(url)
        logger.debug(LogMessage(message))
        // The returned result is discarded; only thrown errors reach the catch below.
        imageLoader.execute(request)
    } catch (error: Throwable) {
        logger.recordError(error.aserror(), "warmCache error requesting url: ${url}")
    }
}
