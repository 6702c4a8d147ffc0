package omnibus.module

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import skip.lib.Double
import skip.lib.sref
import skip.ui.Color
import skip.ui.ContentMode

/**
 * Draws a drawable resource tinted by the optional color, keeping its aspect ratio when the
 * painter reports a usable intrinsic size.
 */
@Composable
internal fun resourceIconFittedImage(modifier: Modifier, resourceId: Int, color: Color?) {
    val painter = painterResource(resourceId)
    val size = painter.intrinsicSize.sref()

    // If the size is unspecified or not positive, fill the available space
    if (size == Size.Unspecified || size.width.isNaN() || size.width <= 0 || size.height.isNaN() || size.height <= 0) {
        Box(modifier) {
            if (color != null) {
                // Without a usable ratio, Fit inside the full box keeps the image undistorted
                // whatever space it is given.
                Image(painter, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit, colorFilter = ColorFilter.tint(color.colorImpl()))
            } else {
                Image(painter, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }

    } else {
        // Otherwise size the image to its aspect ratio
        val ratio = Double(size.width / size.height)
        val contentMode = ContentMode.fit
        // Keyed on the ratio so a new policy is built only when the resource's proportions change.
        val layout = remember(ratio) {
            ResourceIconMeasurePolicy(contentMode, ratio = ratio)
        }
        Layout(content = {
            if (color != null) {
                // FillBounds is right here because the measure policy already gives the child
                // exact bounds in the intrinsic ratio.
                Image(painter, null, contentScale = ContentScale.FillBounds, colorFilter = ColorFilter.tint(color.colorImpl()))
            } else {
                Image(painter, null, contentScale = ContentScale.FillBounds)
            }
        }, modifier = modifier, measurePolicy = layout)
    }
}

/**
 * An icon drawn from the app's drawable resources by name (e.g. "chevron_right"), tinted by the
 * optional color. assetName is the icon's name in the other platform's asset catalog; nothing is
 * drawn when no drawable has the name.
 */
internal class ResourceIcon(internal val name: String, internal val assetName: String, internal val color: Color? = null): skip.ui.View {
    override fun body(): skip.ui.View = skip.ui.ComposeView { composectx: skip.ui.ComposeContext ->
        val context = androidx.compose.ui.platform.LocalContext.current
        val resourceId = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
        if (resourceId != 0) {
            resourceIconFittedImage(composectx.modifier, resourceId, color)
        }
    }
}
