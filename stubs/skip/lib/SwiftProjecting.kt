// Stand-in for the Skip framework's skip.lib.SwiftProjecting (marks Kotlin types that are projected to Swift); no registry serves Skip.
package skip.lib

interface SwiftProjecting {
    /** A factory of this value's Swift-side projection. */
    fun Swift_projection(options: Int): () -> Any
}
