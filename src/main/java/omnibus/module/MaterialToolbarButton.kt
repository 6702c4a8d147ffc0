/*
 * Supplies a Material 3 text-button style with a nearly opaque system-background container. It
 * also supplies a toolbar view whose body shows either that button or a small spinner, depending
 * on a flag fixed at construction.
 */
package omnibus.module

import androidx.compose.material3.ButtonDefaults
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ToolbarItemPlacement
import skip.ui.UIColor
import skip.ui.View

public fun View.materialTextButton(): View =
    this.buttonStyle(ButtonStyle.m3Text)
        .material3Button { options ->
            options.copy(colors = ButtonDefaults.textButtonColors(containerColor = Color(UIColor.systemBackground).opacity(0.92).colorImpl()))
        }

/// A text button for a screen's toolbar. While showsProgressOnSuccess is true a small spinner
/// stands in its place, so the action cannot run twice.
internal class MaterialToolbarButton: View {
    internal val text: String
    internal val placement: ToolbarItemPlacement
    internal val disabled: Boolean
    internal val showsProgressOnSuccess: Boolean
    internal val action: () -> Unit

    /**
     * With the defaults, the button is enabled and no spinner is shown.
     */
    constructor(text: String, placement: ToolbarItemPlacement, disabled: Boolean = false, showsProgressOnSuccess: Boolean = false, action: () -> Unit) {
        this.text = text
        this.placement = placement
        this.disabled = disabled
        this.showsProgressOnSuccess = showsProgressOnSuccess
        this.action = action
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (showsProgressOnSuccess) {
                PlatformIndeterminateProgressView(PlatformIndeterminateProgressViewSize.small).Compose(composectx)
            } else {
                Button(text, action = action).materialTextButton().disabled(disabled).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
