package omnibus.module

import skip.ui.Color
import skip.ui.ColorSchemeContrast

/// The app's teal accent, dark enough for text on light backgrounds.
internal val Color.Companion.accessibleTeal: Color
    get() = Color(red = 0.0, green = 0.46, blue = 0.48)

/// Gold behind white badge text (sales, free-until offers); darker with increased contrast.
internal fun Color.Companion.goldAccent(contrast: ColorSchemeContrast): Color {
    // Any contrast setting other than increased takes the standard, lighter gold.
    return if (contrast == ColorSchemeContrast.increased) Color(red = 0.55, green = 0.38, blue = 0.0) else Color(red = 0.78, green = 0.56, blue = 0.05)
}
