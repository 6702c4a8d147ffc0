/*
 * Renders a section title with a "View all" button that writes this section's sort order into the
 * shared navigation state and then switches the selected tab to search. The navigation state is
 * not passed in: Evaluate looks it up from the environment and stores it in the Environment
 * wrapper before the base evaluation builds the body, so the button actions act on that object.
 * The body gives ViewThatFits two alternatives, a single row and a stacked column, and both wire
 * the button to the same action.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.ui.AccessibilityHeadingLevel
import skip.ui.AccessibilityTraits
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ViewThatFits

/// Section header with a heading and a "View all" button that jumps to the
/// Search tab and pre-selects the given sort order.
internal class SectionHeader: View {
    /**
     * Shown in both layouts, each time tagged as a header at accessibility heading level h2.
     */
    internal val heading: String
    /**
     * Not used for display; the button hands it to the navigation state as a pending value for the
     * search tab.
     */
    internal val sortOrder: SortOrder

    /**
     * Reads and writes go through the Environment wrapper's wrappedValue, so this only holds the
     * shared object once Evaluate has filled it in.
     */
    internal var navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
        set(newValue) {
            _navigationStateManager.wrappedValue = newValue
        }
    /**
     * Starts as an empty wrapper and is assigned on every call to Evaluate.
     */
    internal var _navigationStateManager: Environment<NavigationStateManager> = Environment<NavigationStateManager>()

    internal constructor(heading: String, sortOrder: SortOrder) {
        this.heading = heading
        this.sortOrder = sortOrder
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // Uses the single-row layout when it fits, otherwise the stacked layout.
            ViewThatFits(content = {
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(content = {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(this@SectionHeader.heading).accessibilityAddTraits(AccessibilityTraits.isHeader).accessibilityHeading(AccessibilityHeadingLevel.h2).padding(Edge.Set.leading, 16.0).accentFont(Double.title2, MontserratWeight.semiBold).Compose(composectx)
                            Spacer().Compose(composectx)
                            // The pending sort order is written before selectedTab changes, so
                            // anything reacting to the tab switch can already see it.
                            Button(action = {
                                this@SectionHeader.navigationStateManager.pendingSearchSortOrder = this@SectionHeader.sortOrder
                                this@SectionHeader.navigationStateManager.selectedTab = AppTab.search
                            }, label = {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(LocalizedStringKey("View all")).accentFont(Double.footnote, MontserratWeight.semiBold).padding(Edge.Set.trailing).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }).Compose(composectx)
                    // The stacked fallback puts the button under the heading and applies the
                    // 16-point leading inset to the whole stack instead of to the text alone.
                    HStack(content = {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(this@SectionHeader.heading).accessibilityAddTraits(AccessibilityTraits.isHeader).accessibilityHeading(AccessibilityHeadingLevel.h2).accentFont(Double.title2, MontserratWeight.semiBold).Compose(composectx)
                                    Button(action = {
                                        this@SectionHeader.navigationStateManager.pendingSearchSortOrder = this@SectionHeader.sortOrder
                                        this@SectionHeader.navigationStateManager.selectedTab = AppTab.search
                                    }, label = {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(LocalizedStringKey("View all")).accentFont(Double.footnote, MontserratWeight.semiBold).padding(Edge.Set.leading, 4.0).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }).padding(Edge.Set.leading, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }).Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The !! throws if no NavigationStateManager is in the environment, so this view must be
        // placed under an ancestor that provides one; super.Evaluate then builds the body with the
        // object in place.
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        return super.Evaluate(context, options)
    }
}
