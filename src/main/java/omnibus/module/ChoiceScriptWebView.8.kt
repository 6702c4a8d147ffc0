package omnibus.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import skip.ui.ComposeContext
import skip.ui.View

/**
 * Hosts the ChoiceScript player in an Android WebView, with a loading overlay, a gear menu and a
 * settings panel on top.
 */
class ChoiceScriptWebView(val player: PlayViewModel, val saves: SaveStore, val activeGameId: String?, val modifier: Modifier = Modifier) : View {

  @Composable
  override fun ComposeContent(context: ComposeContext) {
    // Re-injects the native saves into the engine when storage changes or the engine is recreated.
    val assets = remember { player.play?.assetContext() }
    // Windows narrower than 640dp count as compact; for example, a 600dp window is compact, while
    // at 800dp the loading text is limited to 480dp.
    val currentWidth = LocalDensity.current.run { LocalWindowInfo.current.containerSize.width.toDp() }
    val playWidth = if (currentWidth < 640.dp) "compact" else "wide"
    // Held in state so the effects and callbacks below see the bridge that the AndroidView factory
    // creates; it stays null until then.
    var bridge by remember { mutableStateOf<CorridorBridge?>(null) }
    var settingsTab by remember { mutableStateOf<ChoiceSettingsTab?>(null) }

    // This reruns when either key changes. If the WebView has not been created yet, bridge is null
    // and nothing is injected.
    LaunchedEffect(saves.storageVersion, player.engineRecreate) {
        bridge?.injectNativeSavesIntoEngine(assets, saves)
    }

    // The player can be interacted with once there is no player message to show.
    val isInteractingWithPlayer = if (player.playerMessage == "") true else false
    // Allows opening Choicescript Settings from other app overlays
    LaunchedEffect(player.openChoicescriptSettings) {
        val tab = player.openChoicescriptSettings
        // Clearing the request after use lets a later request for the same tab trigger this effect
        // again.
        if (tab != null) {
          settingsTab = tab 
          player.openChoicescriptSettings = null
        }
    }

    // Handles a host open request: marks the player ready and refreshes the WebView.
    var onOpenId by remember { mutableIntStateOf(player.hostOpenRequest) }
    LaunchedEffect(player.hostOpenRequest) {
        if (player.hostOpenRequest == onOpenId) { return@LaunchedEffect }
        onOpenId = player.hostOpenRequest
        player.markPlayerReady() // hide the loading overlay (player mounted)
        bridge?.refresh()
    }
  Box(modifier = modifier) {
    // The factory runs once when the view is created, and update runs again on recomposition.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { ctx ->
          val b = CorridorBridge(ctx, saves, player, activeGameId)
          bridge = b
          b.createWebView()
        },
        update = {
          if (bridge!=null && isInteractingWithPlayer) { bridge!!.toggleInteractionWithPlayer(false)}
        }
    )
// Overlays the player in the scripts widget area while ChoicescriptWebView is loading
      if (!isInteractingWithPlayer) {
          // Children of Box are drawn in order, so this overlay covers the WebView and the gear
          // column is drawn above both.
          Column(
              modifier = Modifier.fillMaxSize(),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally
          ) {
              CircularProgressIndicator()
              Text(
                  modifier = if (playWidth=="compact") Modifier.padding(12.dp) else Modifier.width(480.dp).padding(12.dp),
                  text = player.playerMessage,
                  textAlign = TextAlign.Center,
                  style = MaterialTheme.typography.bodyLarge,
                  color = MaterialTheme.colorScheme.onSurface,
              )
          }
      }

    // Gear menu that opens the settings panel on a given tab.
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.End) {
      // Taps before the bridge exists are ignored and leave settingsTab unchanged.
      ChoiceGearOverlay(onOpen = { tab ->
        val b = bridge ?: return@ChoiceGearOverlay
        settingsTab = tab
        when (tab) {
          // The Saves and Quick Save lists are reloaded from the engine each time the gear opens
          // them.
          ChoiceSettingsTab.SAVES -> b.refreshCheckpoints()
          ChoiceSettingsTab.QUICK_SAVE -> b.refreshQuickSaves()
          else -> {}
        }
      })
      // Restores do nothing while bridge is null, and quick save also does nothing when
      // quickSaveScene is null.
      ChoiceSettingsPanel(
        activeTab = settingsTab,
        onSetTab = { settingsTab = it },
        onDismiss = { settingsTab = null },
        wide = playWidth == "wide",
        // Loaded by the numeric game id, since bridge is null until the WebView is created.
        savesLoader = { withContext(Dispatchers.Default) { saves.checkpointsFor(player.activeGameNumericId) } },
        savesRestorer = { sceneName -> bridge?.restoreCheckpoint(sceneName) ?: Unit },
        // Quick save restores through the same checkpoint restore as Saves.
        quickSaveRestorer = { player.quickSaveScene?.let { sceneName -> bridge?.restoreCheckpoint(sceneName) ?: Unit } }
      )
    }
  }
  }
}
