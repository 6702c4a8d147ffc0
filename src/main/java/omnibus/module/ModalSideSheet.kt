/*
 * Links a Compose boolean state to a side-sheet dialog fragment. When the state turns true, a new
 * SideSheetDialogFragment is created, filled with the color, content and captured values, and
 * shown. When it turns false, the fragment is dismissed and dropped. A second effect pushes
 * changed inputs into the fragment that is showing. The fragment's own dismissal writes false back
 * to isPresenting.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import skip.ui.ComposeContext
import skip.ui.Renderable

@Composable
fun ModalSideSheet(isPresenting: MutableState<Boolean>, onDismiss: (() -> Unit)? = null, backgroundColor: Color = Color.Unspecified, composeContext: ComposeContext? = null, contentRenderables: List<Renderable>? = null, capturedProducts: Any? = null, capturedPurchases: Any? = null, capturedKeyValueStore: Any? = null, capturedGameEventLog: Any? = null, capturedGames: Any? = null, content: (@Composable () -> Unit)? = null) {
    val activity = LocalContext.current as? FragmentActivity
    // Kept across recompositions so the else branch and the second effect can reach the fragment
    // that was shown.
    var fragment = remember { mutableStateOf<SideSheetDialogFragment?>(null) }

    // Keyed on the boolean, so it reruns only when presentation flips, not on every recomposition.
    LaunchedEffect(isPresenting.value) {
        if (isPresenting.value) {
            // Nothing is shown when the context is not a FragmentActivity, because show() needs
            // its supportFragmentManager.
            activity?.let { activity -> {
                fragment.value = SideSheetDialogFragment()
                // Setting isPresenting to false here also reruns the effect above, which then
                // dismisses the fragment and clears the reference.
                fragment.value?.onDismiss = {
                    isPresenting.value = false
                    onDismiss?.invoke()
                }
                fragment.value?.backgroundColor = backgroundColor
                fragment.value?.content = content
                fragment.value?.composeContext = composeContext
                fragment.value?.contentRenderables = contentRenderables
                fragment.value?.capturedProducts = capturedProducts
                fragment.value?.capturedPurchases = capturedPurchases
                fragment.value?.capturedKeyValueStore = capturedKeyValueStore
                fragment.value?.capturedGameEventLog = capturedGameEventLog
                fragment.value?.capturedGames = capturedGames
                fragment.value?.show(activity.supportFragmentManager, "side_sheet")
            }() }
        } else {
            // dismissAllowingStateLoss lets dismissal go ahead even after the activity has saved
            // its state.
            fragment.value?.dismissAllowingStateLoss()
            fragment.value = null
        }
    }

    // Keyed on every forwarded input. It copies new values onto the live fragment and does nothing
    // while no fragment is showing.
    LaunchedEffect(backgroundColor, content, composeContext, contentRenderables, capturedProducts, capturedPurchases, capturedKeyValueStore, capturedGameEventLog, capturedGames) {
        fragment.value?.let { fragment -> {
            fragment.backgroundColor = backgroundColor
            fragment.content = content
            fragment.composeContext = composeContext
            fragment.contentRenderables = contentRenderables
            fragment.capturedProducts = capturedProducts
            fragment.capturedPurchases = capturedPurchases
            fragment.capturedKeyValueStore = capturedKeyValueStore
            fragment.capturedGameEventLog = capturedGameEventLog
            fragment.capturedGames = capturedGames
        }() }
    }
}
