/*
 * Attaches a modal side sheet to any view. The extension wraps the receiver in ModifiedContent
 * with a modifier that keeps the binding, dismiss callback, background color and sheet builder.
 * The modifier's body puts the original content and a zero-sized view in a ZStack, and that view
 * hands the kept values to modalSideSheetPresentation without taking layout space.
 */
package omnibus.module

import skip.lib.sref
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.ModifiedContent
import skip.ui.View
import skip.ui.ViewBuilder
import skip.ui.ViewModifier
import skip.ui.ZStack

/**
 * backgroundColor defaults to white and onDismiss to null; the content builder is stored without
 * being called.
 */
fun View.modalSideSheet(
    isPresented: Binding<Boolean>,
    onDismiss: (() -> Unit)? = null,
    backgroundColor: Color = Color.white,
    @ViewBuilder content: () -> View
) = ModifiedContent(content = this, modifier = ModalSideSheetModifier(isPresented, onDismiss, backgroundColor, content))

private class ModalSideSheetModifier<SheetContent: View>(
    isPresented: Binding<Boolean>,
    internal val onDismiss: (() -> Unit)? = null,
    internal val backgroundColor: Color,
    internal val content: () -> SheetContent
) : ViewModifier {
    internal val isPresented: Binding<Boolean> = isPresented.sref()

    // The parameter content is the view being modified and shadows the property, so the sheet
    // builder is reached as this.content inside the host.
    override fun body(content: View): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                // The original content is composed first, then the zero-frame host.
                ComposeBuilder { composectx: ComposeContext ->
                    content.Compose(composectx)
                    // Zero-sized host for the side sheet presentation
                    ComposeView { composectx: ComposeContext ->
                        modalSideSheetPresentation(isPresented, onDismiss, backgroundColor, this.content, composectx)
                    }.frame(width = 0.0, height = 0.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
