// Stand-in for the Skip framework's skip.ui UIPasteboard (no registry serves Skip): the general pasteboard is
// Android's primary clip.
package skip.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class UIPasteboard private constructor() {
    private val clipboard: ClipboardManager?
        get() = UIApplication.shared.applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    var string: String?
        get() = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        set(newValue) {
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, newValue ?: ""))
        }

    companion object {
        val general = UIPasteboard()
    }
}
