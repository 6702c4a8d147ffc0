/*
 * Lists one game's achievements in a sheet. When the view appears, its task calls refresh, which
 * reads the game's rows from the event log's database into the achievements state, and each change
 * to that state redraws the list. Each row shows a seal icon, filled when unlocked, then the
 * achievement id and its points, and a Done button dismisses the sheet. The event log and the
 * dismiss action come from the environment, which Evaluate sets before the body is built.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.sqlcore.SQLValue
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Image
import skip.ui.List
import skip.ui.NavigationStack
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// A sheet listing a game's achievements as the event log holds them (registered by the game,
/// with their points), each unlocked one marked with a check.
internal class AchievementsSheet: View {
    internal val game: Game

    internal var gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }
    internal var _gameEventLog = Environment<GameEventLog>()
    internal var _dismiss = Environment<DismissAction>()

    /// Id, points and whether unlocked; null until loaded.
    internal var achievements: Array<Tuple3<String, Long, Boolean>>?
        get() = _achievements.wrappedValue
        set(newValue) {
            _achievements.wrappedValue = newValue
        }
    /**
     * Kept in a State box so that assigning achievements after loading redraws the list. Null is
     * kept apart from empty so the sheet can tell "not loaded" from "no rows".
     */
    private var _achievements: State<Array<Tuple3<String, Long, Boolean>>?> = State(null)

    internal constructor(game: Game) {
        this.game = game
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            NavigationStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    List { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val list = achievements
                            // Null shows a spinner and an empty array shows the hint text. In both
                            // cases the ForEach below draws no rows, since it falls back to an
                            // empty array.
                            if (list == null) {
                                ProgressView().Compose(composectx)
                            } else if (list.isEmpty) {
                                Text("No achievements yet. They appear here once you play.").foregroundColor(Color.secondary).Compose(composectx)
                            }
                            // Rows are keyed by achievement id, and the query returns them in id
                            // order.
                            ForEach(list ?: arrayOf(), id = { it.element0 }) { achievement ->
                                HStack { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Image(systemName = if (achievement.element2) "checkmark.seal.fill" else "seal").Compose(composectx)
                                        Text(achievement.element0).Compose(composectx)
                                        Spacer().Compose(composectx)
                                        Text("${achievement.element1} points").foregroundColor(Color.secondary).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .navigationTitle("${game.title} Achievements")
                    .toolbar { -> Button("Done") { -> _dismiss.wrappedValue() } }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .task { -> refresh() }
            .Compose(composectx)
        }
    }

    /// Reads the game's rows from the event log's game_achievements table.
    internal suspend fun refresh() {
        // The migration runs on every refresh before the select, so the query meets whatever
        // schema the migration leaves the database in.
        GameEventLog.migrateSchemaIfNeeded(gameEventLog.db)
        val rows = gameEventLog.db.selectAll("SELECT achievement_id, points, unlocked_at FROM game_achievements WHERE game_id = ? ORDER BY achievement_id", arrayOf(SQLValue.text(game.gameId)))
        // Each row becomes (id, points, unlocked). A null id becomes an empty string, null points
        // become 0, and any non-null unlocked_at counts as unlocked. For example, the row
        // ("first_win", 10, NULL) shows an empty seal and "10 points".
        achievements = rows.map { row -> Tuple3(row[0].textValue ?: "", row[1].longValue ?: 0L, row[2] != SQLValue.null_) }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the same State box across recompositions and saved state.
        // Reassigning _achievements makes the accessors read that box, so loaded rows survive when
        // the view is rebuilt.
        val rememberedAchievements by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Tuple3<String, Long, Boolean>>?>, Any>) { mutableStateOf(_achievements) }
        _achievements = rememberedAchievements
        // The environment must hold a GameEventLog; the !! throws if it does not.
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)!!
        _dismiss.wrappedValue = EnvironmentValues.shared.dismiss
        return super.Evaluate(context, options)
    }
}
