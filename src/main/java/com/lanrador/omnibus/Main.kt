/*
 * Sets up the shared logger, the Montserrat fonts and a typography built on them, and the
 * composable that themes the app by the system night mode. The chosen scheme flows into
 * MaterialTheme and PresentationRoot, and PresentationRoot's content context drives
 * OmnibusRootView inside a full-size centered box.
 */
package com.lanrador.omnibus

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import omnibus.module.OmnibusRootView
import skip.foundation.SkipLogger
import skip.ui.ColorScheme
import skip.ui.ComposeContext
import skip.ui.PresentationRoot

/**
 * Top-level, so the app and activity classes in this package log under the same subsystem and
 * category.
 */
val logger: SkipLogger = SkipLogger(subsystem = "com.lanrador.omnibus", category = "Omnibus")

/**
 * Maps each bundled font resource to a weight, so text asking for W400, W600 or W700 gets the
 * regular, semibold or bold file.
 */
val Montserrat = FontFamily(listOf(
    Font(resId = R.font.montserrat_regular, weight = FontWeight.W400), Font(resId = R.font.montserrat_semibold, weight = FontWeight.W600), Font(resId = R.font.montserrat_bold, weight = FontWeight.W700)
))

/**
 * Only these five styles are overridden; the other Typography slots keep Material's defaults,
 * which do not use Montserrat.
 */
private val AppTypography = Typography(displayLarge = TextStyle(fontFamily = Montserrat, fontWeight = FontWeight.W400, fontSize = 57.sp, lineHeight = 64.sp, letterSpacing = (-0.25).sp), headlineLarge = TextStyle(fontFamily = Montserrat, fontWeight = FontWeight.W400, fontSize = 32.sp, lineHeight = 40.sp, letterSpacing = 0.sp), headlineMedium = TextStyle(fontFamily = Montserrat, fontWeight = FontWeight.W600, fontSize = 28.sp, lineHeight = 36.sp, letterSpacing = 0.sp), titleLarge = TextStyle(fontFamily = Montserrat, fontWeight = FontWeight.W600, fontSize = 22.sp, lineHeight = 28.sp, letterSpacing = 0.sp), labelMedium = TextStyle(fontFamily = Montserrat, fontWeight = FontWeight.W600, fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp),)


/** Picks the light or dark scheme from the system night mode and hosts the app's root view in a themed presentation root. */
@Composable
fun PresentationRootView(context: ComposeContext) {
    // Masking uiMode keeps only the night bits, so any value other than UI_MODE_NIGHT_YES,
    // including undefined, picks the light scheme.
    val systemColorScheme = if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        ColorScheme.dark
    } else {
        ColorScheme.light
    }

    // The same Skip scheme feeds MaterialTheme, after conversion, and PresentationRoot, so both
    // layers use matching colors.
    MaterialTheme(colorScheme = systemColorScheme.asMaterialTheme(), typography = AppTypography) {
        PresentationRoot(systemColorScheme, context = context) { ctx ->
            val contentContext = ctx.content()
            Box(modifier = ctx.modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                OmnibusRootView().Compose(contentContext)
            }
        }
    }
}
