package omnibus.module

import skip.lib.sref
import skip.ui.View

/**
 * Applies the Montserrat modifier at the given size, using the regular weight unless another
 * weight is passed.
 */
public fun View.accentFont(size: Double, weight: MontserratWeight = MontserratWeight.regular): View =
    modifier(Montserrat(size = size, weight = weight))

// Fonts need no extra registration here; the view is returned unchanged.
internal fun View.registerFonts(): View = this.sref()
