/*
 * Wraps a view in a Compose builder that branches on the colour-scheme contrast setting. It then
 * composes the original view into the same context and reports success.
 */
package omnibus.module

import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeResult
import skip.ui.View

// Both contrast settings currently render the view unchanged.
public fun View.glassEffectHack(colorSchemeContrast: ColorSchemeContrast): View =
    ComposeBuilder { context ->
        if (colorSchemeContrast != ColorSchemeContrast.increased) {
            this@glassEffectHack.Compose(context)
        } else {
            this@glassEffectHack.Compose(context)
        }
        ComposeResult.ok
    }
