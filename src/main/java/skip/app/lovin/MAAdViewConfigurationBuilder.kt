/*
 * Mutable holder that collects sizing settings inside a configuration block before they are copied
 * into an immutable configuration.
 */
package skip.app.lovin

import skip.lib.SwiftProjecting

open class MAAdViewConfigurationBuilder: SwiftProjecting {
    open var adaptiveType: MAAdViewAdaptiveType = MAAdViewAdaptiveType.none
    /**
     * Both sizes default to -1.0 and are passed on unchanged when the block does not set them.
     */
    open var adaptiveWidth: Double = -1.0
    open var inlineMaximumHeight: Double = -1.0

    internal open fun build(): MAAdViewConfiguration {
        return MAAdViewConfiguration(adaptiveType, adaptiveWidth, inlineMaximumHeight)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object: CompanionClass() {
    }
    open class CompanionClass {
    }
}
