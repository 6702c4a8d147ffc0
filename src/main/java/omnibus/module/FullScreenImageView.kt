/*
 * Displays an image from a URL in a full-screen Compose Dialog with zoom and pan. Two remembered
 * states, scale and offset, hold the zoom and pan; the tap and transform gesture handlers write
 * them, and a graphicsLayer applies them to the image. Coil's painter loads the image
 * asynchronously, and its state shows a spinner while loading. Both the dialog's dismiss request
 * and the close button call the dismiss callback passed in.
 */
package omnibus.module

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import skip.foundation.URL
import skip.ui.ComposeContext
import skip.ui.ComposeView
import skip.ui.View

/**
 * The cover art on black in a full-screen dialog: pinch or double-tap to zoom (1x to 5x), drag to
 * pan while zoomed, and a close button (or Back) that calls dismiss.
 */
internal class FullScreenImageView: View {
    internal val url: URL
    internal val dismiss: () -> Unit

    internal constructor(url: URL, dismiss: () -> Unit) {
        this.url = url
        this.dismiss = dismiss
    }

    override fun body(): View {
        return ComposeView { composectx: ComposeContext ->
            var scale by remember { mutableFloatStateOf(1f) }
            var offset by remember { mutableStateOf(Offset.Zero) }
            val painter = rememberAsyncImagePainter(url.absoluteString)
            val state by painter.state.collectAsState()
            // usePlatformDefaultWidth = false lets the dialog span the full screen width instead
            // of the platform's default dialog width. onDismissRequest receives Back presses.
            Dialog(onDismissRequest = dismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                androidx.compose.foundation.Image(painter = painter, contentDescription = "Cover art", contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize()
                        .pointerInput(Unit) {
                            // pointerInput(Unit) never restarts its detector, so the handlers read
                            // scale and offset through the delegated state, not through values
                            // captured at first composition.
                            detectTapGestures(onDoubleTap = {
                                // Double tap toggles between fitting the screen and 2.5x.
                                if (scale > 1f) { scale = 1f; offset = Offset.Zero } else scale = 2.5f
                            })
                        }
                        .pointerInput(Unit) {
                            // Zoom multiplies the current scale and is clamped: at 4x, a pinch
                            // with zoom 1.5 gives 6, which is stored as 5. Once the scale falls to
                            // exactly 1 the offset resets, so the unzoomed image cannot be dragged
                            // off-centre.
                            detectTransformGestures { _, pan, zoom, _ ->
                                scale = (scale * zoom).coerceIn(1f, 5f)
                                offset = if (scale == 1f) Offset.Zero else offset + pan
                            }
                        }
                        .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y))
                // Only the Loading state shows the spinner; a failed load leaves just the black
                // background.
                if (state is AsyncImagePainter.State.Loading) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
                }
                // safeDrawingPadding keeps the close button clear of the status bar and display
                // cutouts.
                IconButton(onClick = dismiss, modifier = Modifier.align(Alignment.TopEnd).safeDrawingPadding().padding(8.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
                }
            }
            }
        }
    }
}
