package omnibus.module

/// No ads once the game's ad-free product is owned.
internal val GameDetailView.shouldHideInterstitial: Boolean
    get() = purchasedEverything

/// The interstitial that the game screen shows when the game asks for an advertisement: none
/// while shouldHideInterstitial holds (so a purchase made meanwhile stops it), otherwise the
/// current one or a new one, which starts loading at once. Called again whenever purchases change.
internal fun GameDetailView.refreshInterstitialAd(current: InterstitialAd?): InterstitialAd? =
    if (shouldHideInterstitial) null else current ?: InterstitialAd()
