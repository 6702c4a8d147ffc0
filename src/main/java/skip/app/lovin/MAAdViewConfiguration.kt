/*
 * Holds an immutable ad view sizing configuration and converts it to the AppLovin MAX SDK
 * configuration on demand. Callers fill a builder inside a block, and its adaptive type, width and
 * maximum height are copied once into read-only fields; the internal constructor sets them
 * directly instead. Each read of maxAdViewConfiguration builds a fresh SDK object from those
 * fields.
 */
package skip.app.lovin

import com.applovin.mediation.MaxAdViewConfiguration

import skip.lib.Int
import skip.lib.SwiftProjecting
import skip.lib.sref

open class MAAdViewConfiguration: SwiftProjecting {
    @Suppress("NAME_SHADOWING")
    constructor(withBuilderBlock: (MAAdViewConfigurationBuilder) -> Unit) {
        val builder = MAAdViewConfigurationBuilder()
        withBuilderBlock(builder)
        val adaptiveType = builder.adaptiveType
        this.adaptiveType = adaptiveType
        var adaptiveWidth = builder.adaptiveWidth
        this.adaptiveWidth = adaptiveWidth
        var inlineMaximumHeight = builder.inlineMaximumHeight
        this.inlineMaximumHeight = inlineMaximumHeight
    }

    internal open val maxAdViewConfiguration: MaxAdViewConfiguration
        get() {
            val adaptiveType = when (this.adaptiveType) {
                MAAdViewAdaptiveType.none -> MaxAdViewConfiguration.AdaptiveType.NONE.sref()
                MAAdViewAdaptiveType.anchored -> MaxAdViewConfiguration.AdaptiveType.ANCHORED.sref()
                MAAdViewAdaptiveType.inline_ -> MaxAdViewConfiguration.AdaptiveType.INLINE.sref()
            }
            // Width and height are stored as Double, but the SDK builder is given them as Int
            // values.
            return MaxAdViewConfiguration.builder()
                .setAdaptiveType(adaptiveType)
                .setAdaptiveWidth(Int(adaptiveWidth))
                .setInlineMaximumHeight(Int(inlineMaximumHeight))
                .build()
        }

    internal val adaptiveType: MAAdViewAdaptiveType
    internal val adaptiveWidth: Double
    internal val inlineMaximumHeight: Double

    internal constructor(adaptiveType: MAAdViewAdaptiveType, adaptiveWidth: Double, inlineMaximumHeight: Double) {
        this.adaptiveType = adaptiveType
        this.adaptiveWidth = adaptiveWidth
        this.inlineMaximumHeight = inlineMaximumHeight
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object: CompanionClass() {
    }
    open class CompanionClass {
    }
}
