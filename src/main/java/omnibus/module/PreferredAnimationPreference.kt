package omnibus.module

import skip.lib.RawRepresentable

/**
 * Whether the user has allowed, declined, or not yet answered the opt-in for a game's base-layer preferred looping animation.
 */
enum class PreferredAnimationPreference: RawRepresentable<Int> {
    /**
     * Prompt has not been answered.
     */
    unset,
    /**
     * User allowed the preferred home-layer animation.
     */
    enabled,
    /**
     * User declined the preferred home-layer animation.
     */
    disabled;

    /**
     * These integers are the stored form, so changing a mapping reinterprets values that were
     * already saved.
     */
    override val rawValue: Int
        get() {
            return when (this) {
                unset -> 0
                enabled -> 1
                disabled -> 2
            }
        }

    companion object {
        /**
         * Unknown stored integers map to null, not to unset, so the caller decides the fallback.
         */
        fun init(rawValue: Int): PreferredAnimationPreference? {
            return when (rawValue) {
                0 -> PreferredAnimationPreference.unset
                1 -> PreferredAnimationPreference.enabled
                2 -> PreferredAnimationPreference.disabled
                else -> null
            }
        }
    }
}
