// Stand-in for SwiftUI's View.navigationDestination(isPresented:destination:): while isPresented
// is true, the destination is pushed on the enclosing navigation stack as a path value of its own;
// popping it (back) sets isPresented to false.
package skip.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

private class PresentedDestination(val view: View)

fun View.navigationDestination(isPresented: Binding<Boolean>, destination: () -> View): View = ModifiedView(this) { v, ctx ->
    val navigator = LocalNavigator.current
    val pushed = remember { arrayOfNulls<PresentedDestination>(1) }
    val presented = isPresented.wrappedValue
    val stillPushed = pushed[0]?.let { entry -> navigator?.values()?.any { it === entry } } ?: false
    SideEffect { navigator?.register(PresentedDestination::class) { (it as PresentedDestination).view } }
    LaunchedEffect(presented, stillPushed) {
        val entry = pushed[0]
        if (presented && entry == null && navigator != null) {
            // Built once at push and never rebuilt, unlike SwiftUI, which keeps the destination
            // updated.
            pushed[0] = PresentedDestination(destination()).also { navigator.push(it) }
        } else if (presented && entry != null && !stillPushed) {
            pushed[0] = null
            isPresented.wrappedValue = false
        } else if (!presented && entry != null) {
            pushed[0] = null
            if (navigator?.values()?.lastOrNull() === entry) navigator.pop()
        }
    }
    v.Compose(ctx)
}
