package omnibus.module

/**
 * Width of the side stats pane.
 */
val sideStatsWidth: Double = 400.0

/**
 * Failable constructor-style call; null for unknown mode strings.
 */
fun ChoiceScriptMode(rawValue: String): ChoiceScriptMode? = ChoiceScriptMode.init(rawValue = rawValue)
