package omnibus.module

/// The interstitial that the game screen shows when the game asks for an advertisement: none once
/// the game's ad-free product is owned (so a purchase made meanwhile stops it), otherwise the
/// current one or a new one, which starts loading at once. GameDetailView.play asks again each time it opens the game.
internal fun interstitialAdFor(game: Game, purchases: Purchases, current: InterstitialAd?): InterstitialAd? =
    if (game.purchasedAdfree(purchases.purchases)) null else current ?: InterstitialAd()
