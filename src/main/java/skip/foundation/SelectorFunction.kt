/*
 * Binds one captured target to a selector, so a single function class can stand in for many
 * different one-argument callbacks. On invoke, the selector picks a handler, and both the target
 * and the argument are cast to that handler's types before the call. The handler's return value is
 * passed back unchanged as Any?.
 */
package skip.foundation

import android.content.Context
import android.icu.text.DecimalFormatSymbols
import java.io.File
import java.io.InputStream
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import okhttp3.r
import org.json.JSONTokener
import skip.lib.Array
import skip.lib.AsyncStream
import skip.lib.Dictionary
import skip.lib.Set

// Calls the handler chosen by selector with the captured target and the argument.
class SelectorFunction(val target: Any?, val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Selectors 0 to 27 each map to one handler, and every other value, negative included,
        // falls to the UserDefaults registration handler. Casts to generic types such as Set,
        // Dictionary, Array and Map check only the outer class, so wrong element types are not
        // caught here.
        return when (selector) {
            0 -> Calendar.updateDoubleValue(target as Ref.DoubleRef, p1 as Double)
            1 -> CharacterSet.charactersHandler(target as CharacterSet, p1 as Set<UInt>)
            2 -> Date.platformValueHandler(target as Date, p1 as java.util.Date)
            3 -> Date.ISO8601FormatStyle.timeZoneHandler(target as Date.ISO8601FormatStyle, p1 as TimeZone)
            4 -> HTTPURLResponse.headersHandler(target as HTTPURLResponse, p1 as Dictionary<Any, Any>)
            5 -> JSONDecoder.userInfoHandler(target as JSONDecoder, p1 as Dictionary<Any, Any>)
            6 -> JSONFuture.RefArray.arrayHandler(target as JSONFuture.RefArray, p1 as Array<Any>)
            7 -> JSONFuture.RefObject.dictionaryHandler(target as JSONFuture.RefObject, p1 as Dictionary<Any, Any>)
            8 -> JSONParser.tokenerHandler(target as JSONParser, p1 as JSONTokener)
            // Unlike most branches, the target is a Set rather than an instance of the owning
            // type.
            9 -> Locale.identifierHandler(target as Set<*>, p1 as String)
            10 -> LogMessage.StringInterpolation.valuesHandler(target as LogMessage.StringInterpolation, p1 as Array<Any>)
            11 -> NSError.userInfoHandler(target as NSError, p1 as Dictionary<Any, Any>)
            12 -> NotificationCenter.observersHandler(target as NotificationCenter, p1 as Map<*, *>)
            // The target here is a stream continuation rather than the notification center itself.
            13 -> NotificationCenter.notificationHandler(target as AsyncStream.Continuation<Notification>, p1 as Notification)
            14 -> NumberFormatter.symbolsHandler(target as Locale, p1 as DecimalFormatSymbols)
            // The target is an executor and the argument is the task closure passed to the
            // handler.
            15 -> OperationQueue.submitHandler(target as ExecutorService, p1 as () -> Unit)
            16 -> ProcessInfo.contextHandler(target as ProcessInfo, p1 as Context)
            17 -> PropertyListSerialization.valueHandler(target as Dictionary<Any, Any>, p1 as String)
            18 -> RelativeDateTimeFormatter.formatterHandler(target as RelativeDateTimeFormatter, p1 as android.icu.text.RelativeDateTimeFormatter)
            19 -> Thread.platformThreadHandler(target as Thread, p1 as java.lang.Thread)
            20 -> TimeZone.platformValueHandler(target as TimeZone, p1 as java.util.TimeZone)
            21 -> URLQueryItem.queryItemHandler(target as r, p1 as Int)
            22 -> URLResourceValues.valuesHandler(target as URLResourceValues, p1 as Dictionary<Any, Any>)
            23 -> URLResponse.urlHandler(target as URLResponse, p1 as URL)
            // Selectors 24 and 25 take the same argument type and differ only in target: a File
            // here and Data in the next branch.
            24 -> URLSession.fileBodyHandler(target as File, p1 as okhttp3.x)
            25 -> URLSession.dataBodyHandler(target as Data, p1 as okhttp3.x)
            26 -> URLSession.AsyncBytes.streamHandler(target as URLSession.AsyncBytes, p1 as InputStream)
            27 -> UUID.platformValueHandler(target as UUID, p1 as java.util.UUID)
            else -> UserDefaults.registrationHandler(target as UserDefaults, p1 as Dictionary<Any, Any>)
        }
    }
}
