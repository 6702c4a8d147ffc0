/*
 * Measures one child so it keeps a fixed width-to-height ratio inside the incoming constraints.
 * Where both sides are bounded, the content mode picks which side is pinned to its maximum. Where
 * only one side is bounded, that side is pinned. Where neither is, the child sizes itself. The
 * reported size is then clamped to the maximums and the child is centred in it.
 */
package omnibus.module

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import skip.lib.Double
import skip.lib.Int
import skip.lib.min
import skip.lib.sref
import skip.ui.ContentMode

/// Sizes the single child to the given aspect ratio within the constraints; the content mode decides which side is filled.
internal class ResourceIconMeasurePolicy(private val contentMode: ContentMode, private val ratio: Double) : MeasurePolicy {
    override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
    ): MeasureResult {
        // With no child there is nothing to size, so the layout reports zero by zero.
        if (measurables.isEmpty()) {
            return layout(0, 0) { }
        }
        val placeable: Placeable
        val width: Int
        val height: Int
        if (constraints.hasBoundedWidth && constraints.maxWidth > 0 && constraints.hasBoundedHeight && constraints.maxHeight > 0) {
            val maxRatio = (Double(constraints.maxWidth) / Double(constraints.maxHeight)).sref()
            // For example, with maxWidth 200 and maxHeight 100, maxRatio is 2.0. A fit child with
            // ratio 3.0 pins the width: 200 by Int(200 / 3.0) = 66. A fill child with ratio 1.0
            // also pins the width, giving 200 by 200, which overflows the height.
            if (contentMode == ContentMode.fill && ratio < maxRatio || contentMode == ContentMode.fit && ratio > maxRatio) {
                width = constraints.maxWidth
                height = Int(width / ratio)
            } else {
                height = constraints.maxHeight
                width = Int(height * ratio)
            }
            placeable = measurables[0].measure(Constraints(minWidth = width, maxWidth = width, minHeight = height, maxHeight = height))
        } else if (constraints.hasBoundedWidth && constraints.maxWidth > 0) {
            width = constraints.maxWidth
            height = Int(width / ratio)
            placeable = measurables[0].measure(Constraints(minWidth = width, maxWidth = width, minHeight = height, maxHeight = height))
        } else if (constraints.hasBoundedHeight && constraints.maxHeight > 0) {
            height = constraints.maxHeight
            width = Int(height * ratio)
            placeable = measurables[0].measure(Constraints(minWidth = width, maxWidth = width, minHeight = height, maxHeight = height))
        } else {
            // With neither side bounded, the child is measured with the constraints as given and
            // its own size is kept.
            placeable = measurables[0].measure(constraints)
            width = placeable.width
            height = placeable.height
        }

        // The reported size is clamped to the maximums. A fill child larger than the space is
        // centred with negative offsets, so its overflow is cut evenly from both sides.
        val fittedWidth = min(constraints.maxWidth, width)
        val fittedHeight = min(constraints.maxHeight, height)
        return layout(fittedWidth, fittedHeight) {
            placeable.place((fittedWidth - placeable.width) / 2, (fittedHeight - placeable.height) / 2)
        }
    }
}
