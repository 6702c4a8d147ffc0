/*
 * Subclass of GKChallenge whose achievement getter always throws and whose Swift projection comes
 * from an external native method.
 */
package skip.game.services

import kotlin.c
import omnibus.module.ContainerDecodingHelpers

open class GKAchievementChallenge: GKChallenge() {

    @c
    open val achievement: GKAchievement
        get() {
            throw ContainerDecodingHelpers.unavailableError(1, null, null)
        }

    /**
     * Calling this without the native implementation loaded throws UnsatisfiedLinkError.
     */
    override fun Swift_projection(options: Int): () -> Any? = Swift_projectionImpl(options)
    
    private external fun Swift_projectionImpl(options: Int): () -> Any?

    companion object: CompanionClass() {
    }

    open class CompanionClass: GKChallenge.CompanionClass()
}
