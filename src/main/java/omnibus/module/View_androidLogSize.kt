/*
 * Wraps any view in an AndroidLoggingHostView that carries the given label.
 */
package omnibus.module

import skip.ui.View

fun View.androidLogSize(label: String): View {
    return AndroidLoggingHostView(
        label = label,
        hosted = this,
    )
}
