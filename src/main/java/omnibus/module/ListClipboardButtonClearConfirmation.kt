/*
 * Resets a clipboard button's confirmation flag after a delay. The change is animated with a
 * 0.3-second ease-in-out.
 */
package omnibus.module

import skip.ui.Animation
import skip.ui.withAnimation
import skip.lib.Task

internal object ListClipboardButtonClearConfirmation {
    // Hides the confirmation after two seconds.
    suspend fun clearConfirmation(button: ListClipboardButton) {
        // The delay is in nanoseconds: 2_000_000_000 ns is two seconds.
        Task.sleep(2_000_000_000)
        withAnimation(Animation.easeInOut(0.3)) {
            button.showConfirmation = false
        }
    }
}
