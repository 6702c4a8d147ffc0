/*
 * Forwards each URL it is invoked with to the wrapped view's openStoryLink.
 */
package omnibus.module

import skip.foundation.URL

internal class StoryViewBodyLambda(private val view: StoryView): (URL) -> Unit {

    override fun invoke(url: URL) { view.openStoryLink(url) }
}
