/*
 * Shows one refresh step as a row: a status icon chosen from result, followed by the title and a
 * caption built by the content closure. The caller runs the refresh and rebuilds the row with new
 * result values as it goes; the row keeps no state of its own.
 */
package omnibus.module

import skip.lib.Error
import skip.lib.Tuple2
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The outcome of one refresh: a spinner while it runs (result null), then a check mark or a cross,
/// beside the title and the content built from the error (null on success).
internal class TroubleshootingUpdateRow: View {
    internal val title: String
    /**
     * Has three states: null while the refresh runs, element0 true for success, and element0 false
     * for failure, with the error in element1.
     */
    internal val result: Tuple2<Boolean, Error?>?
    internal val content: (Error?) -> View

    constructor(title: String, result: Tuple2<Boolean, Error?>?, content: (Error?) -> View) {
        this.title = title
        this.result = result
        this.content = content
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val result = this.result
                    // Null is checked first, so element0 is read only once a result exists.
                    if (result == null) {
                        PlatformIndeterminateProgressView(PlatformIndeterminateProgressViewSize.small).Compose(composectx)
                    } else if (result.element0) {
                        Image(systemName = "checkmark.circle.fill").Compose(composectx)
                    } else {
                        // Only the failure icon is tinted red; the check mark keeps the default
                        // foreground.
                        Image(systemName = "xmark.octagon.fill").foregroundStyle(Color.red).Compose(composectx)
                    }
                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(title).font(Font.headline).Compose(composectx)
                            // The closure is called in all three states. It gets null while the
                            // refresh runs and element1 as stored otherwise, even when element0 is
                            // true, so it must handle null. The caption font applies to whatever
                            // view it returns.
                            content(result?.element1).font(Font.caption).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }
}
