// Stand-in for the Skip framework's skip.ui toggles, pickers, grids, sheets and confirmation dialogs (no registry serves Skip).
package skip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A switch bound to a Boolean, with its label before it. */
class Toggle(val isOn: Binding<Boolean>, val label: () -> View): PrimitiveView() {
    constructor(titleKey: LocalizedStringKey, isOn: Binding<Boolean>): this(isOn, { Text(titleKey) })
    constructor(title: String, isOn: Binding<Boolean>): this(isOn, { Text(verbatim = title) })

    @Composable
    override fun Render(context: ComposeContext) {
        val enabled = LocalEnabled.current
        Row(modifier = context.modifier.fillMaxWidth().toggleable(value = isOn.wrappedValue, enabled = enabled, role = Role.Switch) { isOn.wrappedValue = it },
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) { label().Compose(context.content()) }
            Switch(checked = isOn.wrappedValue, onCheckedChange = null, enabled = enabled)
        }
    }
}

/** Picks one of its tagged views; shown as the label and the current choice, which opens a menu. */
class Picker<SelectionValue>(val selection: Binding<SelectionValue>, val label: () -> View, val content: () -> View): PrimitiveView() {
    constructor(titleKey: LocalizedStringKey, selection: Binding<SelectionValue>, content: () -> View): this(selection, { Text(titleKey) }, content)
    constructor(title: String, selection: Binding<SelectionValue>, content: () -> View): this(selection, { Text(verbatim = title) }, content)

    @Composable
    override fun Render(context: ComposeContext) {
        val options = collectViews(context, content()).mapNotNull { v -> v.findTagged()?.let { it.tag to v } }
        val expanded = remember { mutableStateOf(false) }
        Row(modifier = context.modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) { label().Compose(context.content()) }
            Box {
                TextButton(onClick = { expanded.value = true }, enabled = LocalEnabled.current) {
                    options.firstOrNull { it.first == selection.wrappedValue }?.second?.Compose(context.content())
                }
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    for ((tag, view) in options) {
                        DropdownMenuItem(text = { view.Compose(context.content()) }, onClick = {
                            expanded.value = false
                            @Suppress("UNCHECKED_CAST")
                            selection.wrappedValue = tag as SelectionValue
                        })
                    }
                }
            }
        }
    }
}

/** A grid column: of fixed width, flexible, or as many as fit at a minimum width. */
class GridItem(val size: Size = Size.flexible(), val spacing: Double? = null) {
    sealed class Size {
        class fixed(val width: Double): Size()
        class flexible(val minimum: Double = 10.0, val maximum: Double = Double.POSITIVE_INFINITY): Size()
        class adaptive(val minimum: Double, val maximum: Double = Double.POSITIVE_INFINITY): Size()
    }
}

/** A grid that fills rows of its columns with its views, top to bottom. */
class LazyVGrid(val columns: Iterable<GridItem>, val alignment: HorizontalAlignment = HorizontalAlignment.center, val spacing: Double? = null, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        val views = collectViews(context, content())
        val gap = (spacing ?: 8.0).toFloat().dp
        BoxWithConstraints(modifier = context.modifier.fillMaxWidth()) {
            // Each column gets an equal weighted share, so a fixed width, the flexible bounds and
            // each GridItem's own spacing are not applied as SwiftUI applies them; the grid's
            // alignment is never read either.
            val count = columns.sumOf { c ->
                val size = c.size
                if (size is GridItem.Size.adaptive) maxOf(1, (maxWidth.value / (size.minimum.toFloat() + gap.value)).toInt()) else 1
            }.coerceAtLeast(1)
            Column(verticalArrangement = Arrangement.spacedBy(gap)) {
                for (row in views.chunked(count)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                        for (v in row) Box(modifier = Modifier.weight(1f)) { v.Compose(context.content()) }
                        repeat(count - row.size) { Box(modifier = Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}

internal fun sheetModifier(view: View, isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = ModifiedView(view) { v, ctx ->
    v.Compose(ctx)
    val presented = isPresented.wrappedValue
    val was = remember { booleanArrayOf(false) }
    SideEffect {
        if (was[0] && !presented) onDismiss?.invoke()
        was[0] = presented
    }
    if (presented) {
        val dismiss = DismissAction { isPresented.wrappedValue = false }
        Dialog(onDismissRequest = { dismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            CompositionLocalProvider(LocalDismiss provides dismiss) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { content().Compose(ctx.content()) }
            }
        }
    }
}

internal fun confirmationDialogModifier(view: View, title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View, message: (() -> View)?): View = ModifiedView(view) { v, ctx ->
    v.Compose(ctx)
    if (isPresented.wrappedValue) {
        val buttons = collectViews(ctx, actions()).filterIsInstance<Button>()
        val dismiss = { isPresented.wrappedValue = false }
        AlertDialog(
            onDismissRequest = dismiss,
            title = if (titleVisibility == Visibility.visible) ({ androidx.compose.material3.Text(title) }) else null,
            text = message?.let { m -> { m().Compose(ctx.content()) } },
            confirmButton = {
                Column {
                    for (button in buttons.filter { it.role != ButtonRole.cancel }) {
                        TextButton(onClick = { dismiss(); button.action() }) { button.label().Compose(ctx.content()) }
                    }
                    // This button always reads Cancel and runs the cancel-role button's action if
                    // there is one, so that button's own label is never shown, unlike SwiftUI; any
                    // views in actions that are not Buttons were dropped earlier.
                    TextButton(onClick = { dismiss(); buttons.firstOrNull { it.role == ButtonRole.cancel }?.action?.invoke() }) {
                        androidx.compose.material3.Text("Cancel")
                    }
                }
            },
        )
    }
}
