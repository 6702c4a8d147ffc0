// Stand-in for SwiftUI's View.navigationDestination(isPresented:destination:): while isPresented
// is true, the destination is pushed on the enclosing navigation stack; popping it (back) sets
// isPresented to false.
package skip.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

fun View.navigationDestination(isPresented: Binding<Boolean>, destination: () -> View): View = ModifiedView(this) { v, ctx ->
    val navigator = LocalNavigator.current
    val pushed = remember { arrayOfNulls<View>(1) }
    val presented = isPresented.wrappedValue
    val stillPushed = pushed[0]?.let { view -> navigator?.links?.any { it === view } } ?: false
    LaunchedEffect(presented, stillPushed) {
        val link = pushed[0]
        if (presented && link == null && navigator != null) {
            pushed[0] = destination().also { navigator.links.add(it) }
        } else if (presented && link != null && !stillPushed) {
            pushed[0] = null
            isPresented.wrappedValue = false
        } else if (!presented && link != null) {
            pushed[0] = null
            navigator?.links?.removeAll { it === link }
        }
    }
    v.Compose(ctx)
}
