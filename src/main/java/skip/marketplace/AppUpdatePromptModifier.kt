/*
 * Declares the module logger and a View extension that attaches AppUpdatePromptModifier.
 */
package skip.marketplace

import skip.foundation.SkipLogger
import skip.ui.View

/// The logger for the SkipMarketplace module.
val logger: SkipLogger = SkipLogger(subsystem = "skip.marketplace", category = "AppUpdatePromptModifier")

/**
 * forcePrompt defaults to false and is passed unchanged to the modifier.
 */
fun View.appUpdatePrompt(forcePrompt: Boolean = false): View = modifier(AppUpdatePromptModifier(forcePrompt = forcePrompt))
