/*
 * Defers a call on one captured target: invoking the function casts the target for the selected
 * handler and returns that handler's result.
 */
package skip.foundation

import android.content.SharedPreferences
import java.io.InputStream
import kotlin.jvm.internal.Ref

// Calls the handler chosen by selector with the captured target.
class SelectorObjectSupplier(val target: Any?, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Selectors outside 0 to 4 fall through to the UserDefaults editor handler.
        return when (selector) {
            0 -> Calendar.currentDoubleValue(target as Ref.DoubleRef)
            1 -> JSONSerialization.counterHandler(target as Ref.IntRef)
            2 -> NSLocking.lockedHandler(target as NSLocking)
            3 -> URLSession.streamHandler(target as InputStream)
            4 -> URLSession.responseHandler(target as okhttp3.f0)
            else -> UserDefaults.editorHandler(target as SharedPreferences.Editor)
        }
    }
}
