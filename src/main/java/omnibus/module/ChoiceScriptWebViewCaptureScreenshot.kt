/*
 * Captures the WebView's current pixels as PNG bytes, suspending until a capture finishes. On API
 * 26+ with an attached view, PixelCopy copies the view's area of the activity window and calls
 * back on the main looper. Otherwise, or when the copy fails, the view is drawn onto a Canvas.
 * Both paths end in compressBitmapAndResume, which resumes the continuation.
 */
package omnibus.module

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.webkit.WebView

import java.io.ByteArrayOutputStream

import skip.foundation.Data
import skip.lib.CheckedContinuation
import skip.lib.withCheckedContinuation
import skip.ui.UIApplication

// In-window screenshot via PixelCopy (API 26+), with a Canvas draw fallback
// for older API levels, detached views or a failed copy.
internal suspend fun ChoiceScriptWebView.captureAndroidScreenshotForCurl(): Data {
    val view: WebView = androidWebView
        ?: throw AppError("Cannot capture page curl screenshot without a WebView and active Android activity.")
    val activity = UIApplication.shared.androidActivity
        ?: throw AppError("Cannot capture page curl screenshot without a WebView and active Android activity.")

    return withCheckedContinuation { continuation ->
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        if (Build.VERSION.SDK_INT >= 26 && view.isAttachedToWindow) {
            val coords = IntArray(2)
            view.getLocationInWindow(coords)
            // PixelCopy reads window coordinates, so the view's offset in the window is added: a
            // 1080x1800 view at (0, 120) copies Rect(0, 120, 1080, 1920).
            val rect = Rect(coords[0], coords[1], coords[0] + width, coords[1] + height)
            val handler = Handler(Looper.getMainLooper())

            PixelCopy.request(activity.getWindow(), rect, bitmap, { copyResult ->
                val finalBitmap: Bitmap
                if (copyResult == PixelCopy.SUCCESS) {
                    finalBitmap = bitmap
                } else {
                    // The failed copy's bitmap is dropped and a fresh one is drawn from the view,
                    // so the continuation still resumes.
                    bitmap.recycle()
                    finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(finalBitmap))
                }
                compressBitmapAndResume(continuation = continuation, bitmap = finalBitmap)
            }, handler)
        } else {
            view.draw(Canvas(bitmap))
            compressBitmapAndResume(continuation = continuation, bitmap = bitmap)
        }
    }
}

private fun compressBitmapAndResume(continuation: CheckedContinuation<Data, *>, bitmap: Bitmap) {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality of 100 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    continuation.resume(Data(stream.toByteArray()))
}
