/*
 * Exposes the enum's optional raw-value initializer as a top-level function.
 */
package skip.game.services

@Suppress("FunctionName")
public fun GKGameCenterViewControllerState(rawValue: Int): GKGameCenterViewControllerState? = GKGameCenterViewControllerState.init(rawValue)
