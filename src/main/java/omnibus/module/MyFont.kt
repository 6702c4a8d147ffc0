/*
 * Defines point sizes for named text styles as private constants and exposes each one as a
 * read-only extension on Double.Companion, so callers write Double.body or Double.title1 wherever
 * a size is needed, as in Montserrat(Double.title2) for 22.0. Several styles share a value: body
 * and headline are 17.0, title1 and extraLargeTitle2 are 28.0, and the three subheadline variants
 * are 15.0.
 */
package omnibus.module

private val bodySize = 17.0
private val calloutSize = 16.0
private val caption1Size = 12.0
private val caption2Size = 11.0
private val extraLargeTitleSize = 36.0
private val extraLargeTitle2Size = 28.0
private val footnoteSize = 13.0
private val headlineSize = 17.0
private val largeTitleSize = 34.0
private val subheadlineSize = 15.0
/**
 * All three subheadline sizes are 15.0, so these names carry no weight themselves. Any bold comes
 * from the weight passed separately, such as MontserratWeight.bold.
 */
private val subheadlineBoldSize = 15.0
private val subheadlineSemiBoldSize = 15.0
private val title1Size = 28.0
private val title2Size = 22.0
private val title3Size = 20.0

/**
 * Each getter returns its private constant, so editing a constant changes every use of the
 * matching extension.
 */
val Double.Companion.body: Double
    get() = bodySize

val Double.Companion.callout: Double
    get() = calloutSize

val Double.Companion.caption1: Double
    get() = caption1Size

val Double.Companion.caption2: Double
    get() = caption2Size

val Double.Companion.extraLargeTitle: Double
    get() = extraLargeTitleSize

val Double.Companion.extraLargeTitle2: Double
    get() = extraLargeTitle2Size

val Double.Companion.footnote: Double
    get() = footnoteSize

val Double.Companion.headline: Double
    get() = headlineSize

val Double.Companion.largeTitle: Double
    get() = largeTitleSize

val Double.Companion.subheadline: Double
    get() = subheadlineSize

val Double.Companion.subheadlineBold: Double
    get() = subheadlineBoldSize

val Double.Companion.subheadlineSemiBold: Double
    get() = subheadlineSemiBoldSize

val Double.Companion.title1: Double
    get() = title1Size

val Double.Companion.title2: Double
    get() = title2Size

val Double.Companion.title3: Double
    get() = title3Size
