/*
 * Top-level initializers mapping raw integers to load state and network initialization status
 * values, or null.
 */
package skip.app.lovin

fun MAAdLoadState(rawValue: Int): MAAdLoadState? {
    return MAAdLoadState.init(rawValue = rawValue)
}

fun MAMediatedNetworkInfoInitializationStatus(rawValue: Int): MAMediatedNetworkInfoInitializationStatus? {
    return MAMediatedNetworkInfoInitializationStatus.init(rawValue = rawValue)
}
