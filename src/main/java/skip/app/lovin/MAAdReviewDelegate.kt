/*
 * Callback receiving the creative identifier generated for a particular ad.
 */
package skip.app.lovin

interface MAAdReviewDelegate {
    fun didGenerateCreativeIdentifier(creativeIdentifier: String, for_: MAAd)
}
