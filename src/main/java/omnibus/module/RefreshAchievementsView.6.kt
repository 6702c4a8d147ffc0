/*
 * Declares a View implementation whose body adds no members or rendering logic.
 */
package omnibus.module

import skip.ui.View

class RefreshAchievementsView : View {
}
