/*
 * Shows a row button with a text and an icon. Tapping it puts the text on the general pasteboard,
 * sets showConfirmation so the icon changes from doc.on.doc to checkmark, and starts a main-actor
 * task that passes this view to ListClipboardButtonClearConfirmation.clearConfirmation. Evaluate
 * restores the confirmation State box before body reads it.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Task
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.UIPasteboard
import skip.ui.View

/// A list row showing a text; tapping it copies the text to the clipboard and shows a check mark for two seconds.
internal class ListClipboardButton: View {
    internal val text: String
    internal var showConfirmation: Boolean
        get() = _showConfirmation.wrappedValue
        set(newValue) {
            _showConfirmation.wrappedValue = newValue
        }
    /**
     * Starts false. Evaluate replaces this box with the remembered one, so the flag set in the
     * button action survives recomposition.
     */
    private var _showConfirmation: State<Boolean> = State(false)

    constructor(text: String) {
        this.text = text
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = {
                UIPasteboard.general.string = text
                showConfirmation = true
                Task(isMainActor = true) { ListClipboardButtonClearConfirmation.clearConfirmation(this) }
            }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(text).foregroundStyle(Color.primary).Compose(composectx)
                            Spacer().Compose(composectx)
                            // The icon is chosen on every recomposition from showConfirmation, so
                            // flipping the flag is all it takes to switch between the copy icon
                            // and the check mark.
                            Image(systemName = if (showConfirmation) "checkmark" else "doc.on.doc").Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }).Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // If the box were not remembered, each recomposition would create a new false State and
        // the check mark would vanish at once.
        val rememberedShowConfirmation by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showConfirmation) }
        _showConfirmation = rememberedShowConfirmation
        return super.Evaluate(context, options)
    }
}
