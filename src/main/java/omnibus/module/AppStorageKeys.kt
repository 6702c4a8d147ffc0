package omnibus.module

/**
 * Builds the preference from its raw value; returns null when no case matches.
 */
fun PreferredAnimationPreference(rawValue: kotlin.Int): PreferredAnimationPreference? {
    return PreferredAnimationPreference.init(rawValue = rawValue)
}
