/*
 * Measures a host view's Compose content while logging the incoming constraints in both pixels and
 * dp, then picks and logs the final layout size. Only the first child is measured, with the
 * constraints passed through unchanged, and it is placed at the origin. When there is no child,
 * the size is taken from the constraints instead. Every log line is prefixed with the view's
 * label, and the given density is used only to turn pixel values into dp for the messages.
 */
package omnibus.module

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * The view is read only for its label, and the density only converts pixels to dp in log text, so
 * neither changes the measured size.
 */
internal class AndroidLoggingHostViewComposeContentMeasurePolicy(private val view: AndroidLoggingHostView, private val density: Density): MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        logger.info("${view.label} (AndroidLog): INCOMING CONSTRAINTS (px): minWidth=${constraints.minWidth.toPxOrInfinityString()}, maxWidth=${constraints.maxWidth.toPxOrInfinityString()}, minHeight=${constraints.minHeight.toPxOrInfinityString()}, maxHeight=${constraints.maxHeight.toPxOrInfinityString()}")
        logger.info("${view.label} (AndroidLog): INCOMING CONSTRAINTS (dp): minWidth=${constraints.minWidth.toDpOrInfinityString(density)}, maxWidth=${constraints.maxWidth.toDpOrInfinityString(density)}, minHeight=${constraints.minHeight.toDpOrInfinityString(density)}, maxHeight=${constraints.maxHeight.toDpOrInfinityString(density)}")
        logger.info("${view.label} (AndroidLog): Constraints details: hasFixedWidth=${constraints.hasFixedWidth}, hasFixedHeight=${constraints.hasFixedHeight}, isZero=${constraints.isZero}")
        // Children after the first are neither measured nor placed. An empty list yields null and
        // sends control to the constraint-based fallback below.
        val placeable = if (measurables.isNotEmpty()) measurables.get(0).measure(constraints) else null
        val width: Int
        val height: Int
        if (placeable != null) {
            // The child's measured size becomes the layout size as is, so the layout always
            // matches its single child.
            width = placeable.width
            height = placeable.height
            logger.info("${view.label} (AndroidLog): Measured content to: ${width}px x ${height}px (${with(density) { width.toDp() }} x ${with(density) { height.toDp() }})")
        } else {
            // The width is maxWidth when it is fixed and finite, otherwise minWidth when that is
            // finite, otherwise 0. For example, 0..300 gives 0, 200..200 gives 200 and
            // 120..Infinity gives 120. Height follows the same rule.
            width = if (constraints.hasFixedWidth && constraints.maxWidth != Constraints.Infinity) constraints.maxWidth else (if (constraints.minWidth != Constraints.Infinity) constraints.minWidth else 0)
            height = if (constraints.hasFixedHeight && constraints.maxHeight != Constraints.Infinity) constraints.maxHeight else (if (constraints.minHeight != Constraints.Infinity) constraints.minHeight else 0)
            logger.info("${view.label} (AndroidLog): No measurable content. Fallback layout size based on constraints: ${width}px x ${height}px")
        }
        logger.info("${view.label} (AndroidLog): Decided LAYOUT SIZE for AndroidLoggingHostView: ${width}px x ${height}px (${with(density) { width.toDp() }} x ${with(density) { height.toDp() }})")
        return layout(width, height) {
            // A null placeable leaves an empty layout of the fallback size.
            placeable?.place(0, 0)
        }
    }
}
