/*
 * Lists three Montserrat weights and maps each to the custom font name that Montserrat passes to
 * Font.custom.
 */
package omnibus.module

// MARK: - Montserrat Weight
enum class MontserratWeight {
    regular,
    bold,
    semiBold;

    internal val fontName: String
        get() = when (this) {
            MontserratWeight.regular -> "Montserrat-Regular"
            MontserratWeight.bold -> "Montserrat-Bold"
            MontserratWeight.semiBold -> "Montserrat-SemiBold"
        }

    companion object {
    }
}
