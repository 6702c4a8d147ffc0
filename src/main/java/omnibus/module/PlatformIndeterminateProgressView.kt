/*
 * Wraps the Material circular progress indicator in a view so it can sit among the other views.
 * The chosen size's dp number becomes both the indicator's width and its height.
 */
package omnibus.module

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.dp
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.View

/// A spinner of indefinite duration, drawn with the Material circular indicator at the given size.
internal class PlatformIndeterminateProgressView: View {
    internal val size: PlatformIndeterminateProgressViewSize

    /**
     * With no size given, the spinner uses the medium size.
     */
    constructor(size: PlatformIndeterminateProgressViewSize = PlatformIndeterminateProgressViewSize.medium) {
        this.size = size
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeView { composectx: ComposeContext ->
                CircularProgressIndicator(modifier = composectx.modifier.size(size.dp.dp))
            }.Compose(composectx)
            ComposeResult.ok
        }
    }
}
