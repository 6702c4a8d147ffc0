package omnibus.module

import skip.foundation.Bundle
import skip.lib.RawRepresentable

/// The publisher this build sells for. The raw value names its catalogue and ratings files on the
/// server, and string interpolation gives the raw value, e.g. ".../ios-bestselling/cog.js".
enum class Company(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): RawRepresentable<String> {
    cog("cog"),
    hg("hg");

    /// Mail domain of the "subscribe to the next game" address.
    internal val subscribeDomain: String
        get() = when (this) {
            cog -> "publisher-one.example"
            hg -> "publisher-two.example"
        }

    // The AppLovin keys are issued per publisher and are not in the source.
    internal val appLovinSdkKey: String
        get() = "<applovin-sdk-key>"

    internal val appLovinInterstitialIdentifier: String
        get() = when (this) {
            cog -> "<applovin-interstitial-cog>"
            hg -> "<applovin-interstitial-hg>"
        }

    override fun toString(): String = rawValue

    /**
     * The bundle identifier is read once, on first use. A null or any other identifier gives hg.
     */
    companion object {
        /// As in the older app: the com.lanrador.omnibus package sells for cog, any other for hg.
        val current: Company by lazy { if (Bundle.main.bundleIdentifier == "com.lanrador.omnibus") cog else hg }
    }
}
