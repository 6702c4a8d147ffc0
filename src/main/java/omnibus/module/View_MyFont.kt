package omnibus.module

import androidx.core.content.res.ResourcesCompat
import skip.foundation.ProcessInfo
import skip.ui.View

/**
 * Applies the Montserrat modifier at the given size, using the regular weight unless another
 * weight is passed.
 */
public fun View.accentFont(size: Double, weight: MontserratWeight = MontserratWeight.regular): View =
    modifier(Montserrat(size = size, weight = weight))

/**
 * Registers the game fonts when the view appears: each face that the game text and the accent font name is loaded
 * from the app's font resources (named like the face: "OpenDyslexic-Regular" -> opendyslexic_regular), where
 * Font.custom finds it; a face that the app does not bundle is logged.
 */
internal fun View.registerFonts(): View = onAppear { registerGameFonts() }

private fun registerGameFonts() {
    val context = ProcessInfo.processInfo.androidContext
    val faces = ChoiceScriptFontFamily.allCases.map { it.fontName } + MontserratWeight.values().map { it.fontName }
    for (face in faces) {
        val id = context.resources.getIdentifier(face.lowercase().replace('-', '_'), "font", context.packageName)
        if (id == 0 || ResourcesCompat.getFont(context, id) == null) {
            logger.warning("Font ${face} is not bundled; the system font stands in for it")
        }
    }
}
