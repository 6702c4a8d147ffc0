/*
 * Offers three sizes, and each one maps to both a control size and a fixed numeric size.
 */
package omnibus.module

import skip.ui.ControlSize

enum class PlatformIndeterminateProgressViewSize {
    small,
    medium,
    large;

    internal val controlSize: ControlSize
        get() {
            when (this) {
                PlatformIndeterminateProgressViewSize.small -> return ControlSize.small
                // medium maps to the regular control size.
                PlatformIndeterminateProgressViewSize.medium -> return ControlSize.regular
                PlatformIndeterminateProgressViewSize.large -> return ControlSize.large
            }
        }

    /**
     * Each step up adds 12, giving 24, 36 and 48.
     */
    internal val dp: Double
        get() {
            when (this) {
                PlatformIndeterminateProgressViewSize.small -> return 24.0
                PlatformIndeterminateProgressViewSize.medium -> return 36.0
                PlatformIndeterminateProgressViewSize.large -> return 48.0
            }
        }
}
