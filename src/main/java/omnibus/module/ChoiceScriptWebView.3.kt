/*
 * Hosts a ChoiceScript web view in one of several modes and routes traffic between the page's
 * bridge commands and native services. On each view update, updateWebView re-applies the safe area
 * padding and background when they change, then acts on at most one pending item: a share sheet, a
 * subscription, a side-stats curl date sync, or delivery of queued cross-frame messages. Bridge
 * commands are split across game-only, core and stats handlers, each returning true when it
 * consumed the command and false when it does not recognise it. Cross-frame messages sit in a
 * shared queue, and processCrossFrameMessages removes only the ones addressed to this mode that
 * pass a filter, so restore actions or transfer writes can be taken before the rest.
 */
package omnibus.module

import android.content.Intent
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import skip.foundation.LogMessage
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Task
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.fatalError
import skip.lib.sref
import skip.ui.State
import skip.ui.UIApplication
import skip.ui.View

class ChoiceScriptWebView(private val game: Game, private val mode: ChoiceScriptMode, private val topSafeAreaInset: Double, private val returnToGame: () -> Unit): View {
    /**
     * Starts true for every mode except game, so only the game view holds back cross-frame
     * delivery in updateWebView until this flag becomes true.
     */
    private var _hasRestoredGameAfterLoad: State<Boolean> = State(mode != ChoiceScriptMode.game)
    private var hasRestoredGameAfterLoad: Boolean
        get() = _hasRestoredGameAfterLoad.wrappedValue
        set(newValue) {
            _hasRestoredGameAfterLoad.wrappedValue = newValue
        }

    /**
     * Starts at 0.0, so the first update with a nonzero inset applies padding; an inset of exactly
     * 0.0 never triggers updateSafeAreaPadding from updateWebView.
     */
    private var _lastAppliedTopSafeAreaInset: State<Double> = State(0.0)
    private var lastAppliedTopSafeAreaInset: Double
        get() = _lastAppliedTopSafeAreaInset.wrappedValue
        set(newValue) {
            _lastAppliedTopSafeAreaInset.wrappedValue = newValue
        }

    /**
     * restoreActions passes only redirect-scene and restore-checkpoint commands,
     * transferWritesOnly passes only transfer writes, and all passes every message addressed to
     * this mode.
     */
    enum class CrossFrameDeliveryFilter {
        restoreActions,
        transferWritesOnly,
        all;
    }

    // Runs whenever the hosted web view is updated by the view body.
    private fun updateWebView(lastPreferredBackground: MutableState<ChoiceScriptColorScheme?>, webView: WebView) {
        // Points the client back at the current view value on each update; when there is no client
        // the safe call does nothing.
        choiceScriptWebViewClient?.parent = this
        // Comparing with the last applied inset keeps padding from being re-applied on updates
        // where the inset did not change.
        if (lastAppliedTopSafeAreaInset != topSafeAreaInset) {
            lastAppliedTopSafeAreaInset = topSafeAreaInset
            updateSafeAreaPadding()
        }
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(mode.rawValue)
        interpolation.appendLiteral(" update webView isSharing ")
        interpolation.appendInterpolation(isSharing)
        interpolation.appendLiteral(" isSubscribing ")
        interpolation.appendInterpolation(isSubscribing)
        interpolation.appendLiteral(" lastCurlDate ")
        interpolation.appendInterpolation(String(lastCurlDate))
        logger.debug(LogMessage(interpolation))
        // The remembered background lives in caller-held state, so the background is re-applied
        // only when the effective preference actually changes.
        if (lastPreferredBackground.value != effectivePreferredBackground) {
            lastPreferredBackground.value = effectivePreferredBackground
            applyPreferredWebViewBackground()
        }
        // This is one else-if chain, so each update handles a single item in this priority: share,
        // subscribe, curl sync, restore wait, then delivery. While a share or subscription is
        // pending, queued messages wait for a later update.
        if (isSharing) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND.sref()
            intent.putExtra(Intent.EXTRA_TEXT, game.url.absoluteString)
            intent.putExtra(Intent.EXTRA_SUBJECT, game.title)
            intent.type = "text/plain"
            val chooser = Intent.createChooser(intent, null)
            // When no activity is available nothing is shown, yet the flag below is still cleared.
            UIApplication.shared.androidActivity?.startActivity(chooser)
            isSharing = false
        } else if (isSubscribing) {
            // Cleared before the task starts so that an update arriving meanwhile does not launch
            // a second subscription.
            isSubscribing = false
            Task(isMainActor = true) {
                subscribeAfterUpdate(this)
            }
        } else if (mode == ChoiceScriptMode.sideStats && lastCurlDate > localLastCurlDate) {
            Task(isMainActor = true) {
                syncLastCurlDate(this)
            }
        } else if (mode == ChoiceScriptMode.game && !hasRestoredGameAfterLoad) {
            logger.debug(LogMessage("game update skipping crossFrameMessages until restore pull"))
        } else {
            processCrossFrameMessages(CrossFrameDeliveryFilter.all)
        }
    }

    /**
     * Each of the six commands returns true even when rejected for the wrong mode, so an
     * out-of-mode command is logged and consumed. trackevent and cachepurchases have no mode check
     * and run in any mode.
     */
    private fun handleGameOnlyBridgeMessage(command: String, arguments: Array<Any>): Boolean {
        when (command) {
            "applytransferwrites" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("applytransferwrites only valid in game mode"))
                    return true
                }
                applyTransferWritesFromQueue()
                return true
            }
            "advertisement" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("advertisement only valid in game mode"))
                    return true
                }
                // A local copy lets the null check and the show call use the same value.
                val interstitialAd = interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(game.gameId)
                }
                return true
            }
            "registerachievements" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("registerachievements only valid in game mode"))
                    return true
                }
                // The payload is read from index 1, so at least two elements are needed; fewer
                // stops the app through fatalError rather than returning false.
                if (arguments.count <= 1) {
                    fatalError("ChoiceScript bridge: registerachievements requires [1] dictionary")
                }
                // A payload whose shape does not match, such as a dictionary with non-Int values,
                // makes the cast yield null and ends in fatalError below.
                val rawachievements = (arguments[1] as? Dictionary<String, Int>).sref()
                if (rawachievements == null) {
                    fatalError("ChoiceScript bridge: registerachievements[1] must be [String: Int], got: " + String(arguments[1]))
                }
                registerAchievements(rawachievements)
                return true
            }
            "trackevent" -> {
                if (arguments.count <= 1) {
                    fatalError("ChoiceScript bridge: trackevent requires [1] dictionary")
                }
                // Values may be null here, unlike registerachievements, which needs Int values.
                val rawevent = (arguments[1] as? Dictionary<String, Any?>).sref()
                if (rawevent == null) {
                    fatalError("ChoiceScript bridge: trackevent[1] must be [String: Any], got: " + String(arguments[1]))
                }
                trackEvent(rawevent)
                return true
            }
            "cachepurchases" -> {
                if (arguments.count <= 1) {
                    fatalError("ChoiceScript bridge: cachepurchases requires [1] array")
                }
                val rawpurchased = (arguments[1] as? Array<String>).sref()
                if (rawpurchased == null) {
                    fatalError("ChoiceScript bridge: cachepurchases[1] must be [String], got: " + String(arguments[1]))
                }
                cachePurchases(rawpurchased)
                return true
            }
            "applyrestorecrossframemessages" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("applyrestorecrossframemessages only valid in game mode"))
                    return true
                }
                applyRestoreCrossFrameMessages()
                return true
            }
            else -> return false
        }
    }

    /**
     * Every branch returns true. purchase and price turn a null argument into an empty string,
     * while the other commands pass null through unchanged.
     */
    private fun handleCoreBridgeMessage(command: String, argument: String?, arguments: Array<Any>): Boolean {
        when (command) {
            "purchase" -> {
                purchase(argument ?: "")
                return true
            }
            "restorepurchases" -> {
                restorePurchases()
                return true
            }
            "reviewapp" -> {
                reviewApp()
                return true
            }
            "subscribe" -> {
                subscribe()
                return true
            }
            "checkpurchase" -> {
                checkPurchase(argument)
                return true
            }
            "price" -> {
                getPrice(argument ?: "")
                return true
            }
            "checkachievements" -> {
                checkAchievements()
                return true
            }
            "alert" -> {
                alert(argument)
                return true
            }
            "storageget" -> {
                storageGet(argument)
                return true
            }
            "storageset" -> {
                storageSet(argument)
                return true
            }
            "storagerem" -> {
                storageRem(argument)
                return true
            }
            "curl" -> {
                curl()
                return true
            }
            "freeze" -> {
                freeze()
                return true
            }
            "updatesafeareapadding" -> {
                updateSafeAreaPadding()
                return true
            }
            "cancelnotifications" -> {
                cancelNotifications()
                return true
            }
            "schedulenotification" -> {
                // The delay is taken from index 1 only if that element is a Double; a missing
                // element or a value of another type, such as an Int, becomes 0.0.
                scheduleNotification((if (arguments.count > 1) arguments[1] as? Double else null) ?: 0.0)
                return true
            }
            "remoteconfig" -> {
                remoteConfig(argument)
                return true
            }
            "stopspinner" -> {
                stopSpinner()
                return true
            }
            "startspinner" -> {
                startSpinner()
                return true
            }
            "scrollup" -> {
                scrollUp()
                return true
            }
            "scrolldown" -> {
                scrollDown()
                return true
            }
            "share" -> {
                share()
                return true
            }
            "unfreeze" -> {
                // Consumed without further action.
                return true
            }
            else -> return false
        }
    }

    /**
     * Returns false for any mode other than stats or side stats without looking at the command.
     */
    private fun handleStatsMessage(command: String, argument: String?): Boolean {
        if (mode != ChoiceScriptMode.stats && mode != ChoiceScriptMode.sideStats) {
            return false
        }

        if (command == "returntogame") {
            returnToGame()
            return true
        } else if (command == "redirectfromstats") {
            redirectFromStats(argument)
            return true
        } else if (command == "restorecheckpointfromstats") {
            restoreCheckpointFromStats(argument)
            return true
        } else if (command == "transferwrites") {
            transferWritesFromStats(argument)
            return true
        }
        return false
    }

    // Delivers the queued messages addressed to this mode that pass the filter; the rest stay queued.
    private fun processCrossFrameMessages(filter: CrossFrameDeliveryFilter): Boolean {
        // Logs the mode, filter and whole queue before anything is removed.
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(mode.rawValue)
        interpolation.appendLiteral(" processCrossFrameMessages filter=")
        interpolation.appendInterpolation(String(filter))
        interpolation.appendLiteral(" ")
        interpolation.appendInterpolation(String(crossFrameMessages))
        logger.debug(LogMessage(interpolation))

        // Messages that are skipped are collected in their original order, so the rebuilt queue
        // keeps the relative order of what stays.
        var remaining: Array<ChoiceScriptCrossFrameMessage> = arrayOf()
        var delivered = false
        for (message in crossFrameMessages.sref()) {
            // Mode mismatch is checked before the filter, so other views' messages stay queued
            // whatever filter is used.
            if (message.destination != mode) {
                // Not for this mode. Keep in queue for the right WebView.
                remaining.append(message)
                continue
            }
            val deliver: Boolean
            when (filter) {
                CrossFrameDeliveryFilter.restoreActions -> {
                    when (message.command) {
                        is ChoiceScriptCrossFrameCommand.RedirectSceneCase, is ChoiceScriptCrossFrameCommand.RestoreCheckpointCase -> deliver = true
                        else -> deliver = false
                    }
                }
                CrossFrameDeliveryFilter.transferWritesOnly -> {
                    when (message.command) {
                        is ChoiceScriptCrossFrameCommand.TransferWritesCase -> deliver = true
                        else -> deliver = false
                    }
                }
                CrossFrameDeliveryFilter.all -> deliver = true
            }
            // Messages filtered out remain queued, for example a transfer-writes message during a
            // restoreActions pass.
            if (!deliver) {
                remaining.append(message)
                continue
            }
            val deliveryInterpolation = LogMessage.StringInterpolation(0, 0)
            deliveryInterpolation.appendInterpolation(mode.rawValue)
            deliveryInterpolation.appendLiteral(" delivering ")
            deliveryInterpolation.appendInterpolation(String(message))
            logger.debug(LogMessage(deliveryInterpolation))
            // Each delivered message is passed on one at a time, in queue order.
            deliverCrossFrameMessage(message)
            delivered = true
        }
        // The queue is written back only when something was delivered; for example, three queued
        // messages with one delivered leave a queue of two.
        if (remaining.count != crossFrameMessages.count) {
            crossFrameMessages = remaining
        }
        // Tells the caller whether at least one message was delivered in this pass.
        return delivered
    }
}
