/*
 * Top-level raw-value initializer for the adaptive type; returns null when unknown.
 */
package skip.app.lovin

fun MAAdViewAdaptiveType(rawValue: Int): MAAdViewAdaptiveType? {
    return MAAdViewAdaptiveType.init(rawValue = rawValue)
}
