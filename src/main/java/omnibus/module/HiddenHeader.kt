package omnibus.module

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Text
import skip.ui.View

/// Stands where the last-played header would be when there is none: takes no space and is
/// hidden from accessibility.
internal class HiddenHeader: View {
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("").frame(height = 0.0).accessibilityHidden(true).Compose(composectx)
        }
    }
}
