/*
 * Renders a game's description through the skip.ui view types, choosing between a placeholder, a
 * collapsed first block with a button, and the full list of Markdown blocks. Two pieces of state
 * drive the choice: the expanded flag and the loaded blocks. Evaluate re-binds both to saveable
 * Compose state before the body is built. When the body appears, its task calls
 * loadFullDescription, which fills the blocks first from a cached file and then from a refresh,
 * and each assignment redraws the body.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.ScaledMetric
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.linvokeComposable

/**
 * Shows a game's full description as Markdown blocks. Unless expanded or `autoExpand`
 * is set, only the first block is shown, followed by a "Read More" button.
 */
internal class FullDescriptionView: View {
    internal val game: Game
    internal val autoExpand: Boolean

    /// Scales the "Read More" chevron with Dynamic Type.
    private val dynamicTypeScale: Double
        get() = _dynamicTypeScale.wrappedValue
    /**
     * Lets the chevron height follow the user's text size; the private constructor starts it at
     * 1.0.
     */
    private var _dynamicTypeScale: ScaledMetric<Double>

    /**
     * The public constructor starts this at false, and only the Read More button sets it, always
     * to true.
     */
    private var expanded: Boolean
        get() = _expanded.wrappedValue
        set(newValue) {
            _expanded.wrappedValue = newValue
        }
    private var _expanded: State<Boolean>

    /**
     * Null selects the placeholder in body. An empty array is non-null, so it selects the
     * collapsed layout with only the button.
     */
    private var blocks: Array<MarkdownBlock>?
        get() = _blocks.wrappedValue.sref({ this.blocks = it })
        set(newValue) {
            _blocks.wrappedValue = newValue.sref()
        }
    private var _blocks: State<Array<MarkdownBlock>?> = State(null)

    /**
     * Holds the defaults. The public constructor passes only game and autoExpand, so every view
     * starts collapsed with no blocks.
     */
    private constructor(game: Game, autoExpand: Boolean, dynamicTypeScale: Double = 1.0, expanded: Boolean = false, blocks: Array<MarkdownBlock>? = null, privatep: Nothing? = null) {
        this.game = game.sref()
        this.autoExpand = autoExpand
        this._dynamicTypeScale = ScaledMetric(dynamicTypeScale)
        this._expanded = State(expanded)
        this._blocks = State(blocks.sref())
    }

    constructor(game: Game, autoExpand: Boolean): this(game, autoExpand, privatep = null) {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group {
                ComposeBuilder { composectx: ComposeContext ->
                    linvokeComposable {
                        val blocks = this.blocks
                        if (blocks != null) {
                            // autoExpand shows every block whatever the flag holds.
                            if (!expanded && !autoExpand) {
                                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        val firstBlock = blocks.first
                                        // first is null for an empty array, and then only the
                                        // button is drawn.
                                        if (firstBlock != null) {
                                            MarkdownBlockView(arrayOf(firstBlock)).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                        }
                                        Button({ expanded = true }) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                HStack(alignment = VerticalAlignment.firstTextBaseline) {
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        Text(LocalizedStringKey("Read More")).accentFont(Double.subheadline, MontserratWeight.bold).foregroundColor(Color.accessibleTeal).Compose(composectx)
                                                        // The height tracks Dynamic Type: a scale of 1.5
                                                        // gives 13.5 points. The chevron is hidden from
                                                        // accessibility because the text already labels the
                                                        // button.
                                                        ResourceIcon("chevron_right", "chevron-right", Color.accessibleTeal).frame(height = 9.0 * dynamicTypeScale).accessibilityHidden(true).Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }.padding(Edge.Set.vertical, 16.0).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.padding(Edge.Set.vertical, -16.0).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else {
                                MarkdownBlockView(blocks).Compose(composectx)
                            }
                        } else {
                            // Shown until loadFullDescription sets the blocks.
                            Text(game.webDescription).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                            Text(LocalizedStringKey("*Loading...*")).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                        }
                    }
                    ComposeResult.ok
                }
            }.task {
                // Runs when the group appears. The early return in loadFullDescription stops a
                // repeated task from reloading once blocks exist.
                loadFullDescription()
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Swaps the constructor's State for one remembered across recompositions and saved-state
        // restore, so a tap on Read More persists. This must happen before super.Evaluate builds
        // the body.
        val rememberedexpanded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_expanded) }
        _expanded = rememberedexpanded

        // Does the same for the blocks, so loaded content survives and the early return in
        // loadFullDescription can see it.
        val rememberedblocks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<MarkdownBlock>?>, Any>) { mutableStateOf(_blocks) }
        _blocks = rememberedblocks

        return super.Evaluate(context, options)
    }

    /// Shows the cached description blocks first, then replaces them with refreshed
    /// blocks when those are available.
    internal suspend fun loadFullDescription(): Unit = MainActor.run {
        if (blocks != null) {
            return@run
        }
        // The cache lookup and the refresh both use this key: gameId 42 gives
        // "42-description.json".
        val descriptionEndpoint = "${game.gameId}-description.json"
        val (cachedDescription, parsedBlocks) = loadCachedDescription(fileName = descriptionEndpoint)
        if (parsedBlocks != null) {
            // Render the cached description blocks if they are cached.
            blocks = parsedBlocks
        }
        // Waits for the refresh, passing on the cached raw text; any cached blocks stay on screen
        // in the meantime.
        val refreshedBlocksJson = Task<Array<MarkdownBlock>?> {
            refreshedBlocks(this@FullDescriptionView, descriptionEndpoint, cachedDescription)
        }.value().sref()
        // Overwrite blocks if the cached description is successfully refreshed.
        if (refreshedBlocksJson != null) {
            // A null result leaves the cached blocks in place, or the placeholder if none were
            // cached.
            blocks = refreshedBlocksJson
        }
    }

    /**
     * Calls the top-level loader of the same name on the main actor and returns its raw text
     * together with its parsed blocks.
     */
    private suspend fun loadCachedDescription(fileName: String): Tuple2<String?, Array<MarkdownBlock>?> = MainActor.run {
        omnibus.module.loadCachedDescription(fileName)
    }
}
