/*
 * Pairs a cross-frame command with the mode it targets, which defaults to game. Its description
 * renders the command as call-like text and is also what toString returns. isRestoreAction
 * separates redirects and checkpoint restores from write transfers.
 */
package omnibus.module

import skip.lib.*

internal class ChoiceScriptCrossFrameMessage(
        /** The command to execute */
        internal val command: ChoiceScriptCrossFrameCommand,
        /** The mode the message is addressed to */
        internal val destination: ChoiceScriptMode = ChoiceScriptMode.game
) {

        internal val description: String
                get() = linvoke {
                        // The when is exhaustive over the sealed command cases, so a new command
                        // fails to compile until it gets a branch here. Example: scene "intro",
                        // label "start" and origin "12" render as redirectScene("intro", "start",
                        // "12"), then " destination " and the destination's string form.
                        when (command) {
                                is ChoiceScriptCrossFrameCommand.RedirectSceneCase -> {
                                        val scene = command.scene
                                        val label = command.label
                                        val originLine = command.originLine
                                        "redirectScene(${"\""}${scene}${"\""}, ${"\""}${label}${"\""}, ${"\""}${originLine}${"\""}) destination ${destination}"
                                }
                                is ChoiceScriptCrossFrameCommand.RestoreCheckpointCase -> "restoreCheckpoint(${"\""}${command.associated0}${"\""}) destination ${destination}"
                                is ChoiceScriptCrossFrameCommand.TransferWritesCase -> "transferWrites(${"\""}${command.associated0}${"\""}) destination ${destination}"
                        }
                }

        // Logging or string interpolation of a message prints this description.
        override fun toString(): String = description

        /** Scene redirects and checkpoint restores, which the game applies when it restores after load. */
        internal val isRestoreAction: Boolean
                get() = command is ChoiceScriptCrossFrameCommand.RedirectSceneCase || command is ChoiceScriptCrossFrameCommand.RestoreCheckpointCase
}
