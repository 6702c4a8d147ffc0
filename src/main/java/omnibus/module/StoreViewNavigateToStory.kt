/*
 * Appends the given story to the store view's navigation path.
 */
package omnibus.module

internal suspend fun StoreView.navigateToStory(story: Story) {
    navigationPath.append(story)
}
