/*
 * Bridges a Boolean binding to a Compose side sheet by mirroring it in remembered local state and
 * syncing the two in both directions through keyed LaunchedEffects. It evaluates the sheet content
 * into the current compose context and looks up five shared environment objects. It then hands
 * these, with the state holder, to ModalSideSheet.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import skip.lib.sref
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.View

@Composable
internal fun <SheetContent> modalSideSheetPresentation(binding: Binding<Boolean>, onDismiss: (() -> Unit)?, color: Color, content: () -> SheetContent, context: ComposeContext) where SheetContent : View {
    val composectx = context.content()
    // The binding seeds the state only on first composition. Later outside changes reach it
    // through the effect below, keyed on the binding's current value.
    var isPresentedState = remember { mutableStateOf(binding.get()) }
    val isPresented = binding.get()
    // Binding changed from outside: update the local state
    LaunchedEffect(isPresented) {
        if (isPresentedState.value != isPresented) {
            isPresentedState.value = isPresented
        }
    }
    val themeColor = color.colorImpl()
    val products = EnvironmentValues.shared.environmentObject(type = Products::class)
    val purchaseProvider = EnvironmentValues.shared.environmentObject(type = Purchases::class)
    val keyValueStore = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)
    val gameEventLog = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)
    val games = EnvironmentValues.shared.environmentObject(type = Games::class)
    // The MutableState holder itself is passed rather than its value. Any change to its value
    // restarts the write-back effect below.
    ModalSideSheet(isPresentedState, onDismiss, themeColor, composectx, ComposeBuilder.from(content).Evaluate(composectx, 0), products, purchaseProvider, keyValueStore, gameEventLog, games)
    // Local state changed (e.g. sheet dismissed): write it back to the binding
    LaunchedEffect(isPresentedState.value) {
        val isPresented = isPresentedState.value.sref()
        // The comparison skips writing a value the binding already holds.
        if (binding.get() != isPresented) {
            binding.set(isPresented)
        }
    }
}
