/*
 * Defines the three commands carried by a ChoiceScriptCrossFrameMessage, each with string
 * payloads, plus companion factories that build the cases.
 */
package omnibus.module

/**
 * Commands passed between ChoiceScript frames.
 */
internal sealed class ChoiceScriptCrossFrameCommand {
        /**
         * No equals is overridden, so two commands with the same payload are distinct objects and
         * compare unequal.
         */
        class TransferWritesCase(val associated0: String): ChoiceScriptCrossFrameCommand() {
        }
        class RestoreCheckpointCase(val associated0: String): ChoiceScriptCrossFrameCommand() {
        }
        /**
         * The named properties alias the positional values, so a redirect's scene, label and
         * origin line can be read by name.
         */
        class RedirectSceneCase(val associated0: String, val associated1: String, val associated2: String): ChoiceScriptCrossFrameCommand() {
                val scene = associated0
                val label = associated1
                val originLine = associated2
        }

        companion object {
                fun transferWrites(associated0: String): ChoiceScriptCrossFrameCommand = TransferWritesCase(associated0)
                fun restoreCheckpoint(associated0: String): ChoiceScriptCrossFrameCommand = RestoreCheckpointCase(associated0)
                fun redirectScene(scene: String, label: String, originLine: String): ChoiceScriptCrossFrameCommand = RedirectSceneCase(scene, label, originLine)
        }
}
