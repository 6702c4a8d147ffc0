// Stand-in for the Skip framework's skip.ui layout and style value types (no registry serves Skip).
package skip.ui

import androidx.compose.ui.text.style.TextAlign

enum class Edge {
    top, leading, bottom, trailing;

    /** A set of edges. */
    class Set(val rawValue: Int) {
        fun contains(other: Set): Boolean = (rawValue and other.rawValue) == other.rawValue
        override fun equals(other: Any?): Boolean = other is Set && other.rawValue == rawValue
        override fun hashCode(): Int = rawValue

        companion object {
            val top = Set(1)
            val leading = Set(2)
            val bottom = Set(4)
            val trailing = Set(8)
            val horizontal = Set(10)
            val vertical = Set(5)
            val all = Set(15)
            fun of(vararg sets: Set): Set = Set(sets.fold(0) { r, s -> r or s.rawValue })
        }
    }
}

data class EdgeInsets(val top: Double = 0.0, val leading: Double = 0.0, val bottom: Double = 0.0, val trailing: Double = 0.0)

class HorizontalAlignment private constructor(internal val key: Int) {
    companion object {
        val leading = HorizontalAlignment(0)
        val center = HorizontalAlignment(1)
        val trailing = HorizontalAlignment(2)
    }
    internal fun asCompose(): androidx.compose.ui.Alignment.Horizontal = when (key) {
        0 -> androidx.compose.ui.Alignment.Start
        2 -> androidx.compose.ui.Alignment.End
        else -> androidx.compose.ui.Alignment.CenterHorizontally
    }
}

class VerticalAlignment private constructor(internal val key: Int) {
    companion object {
        val top = VerticalAlignment(0)
        val center = VerticalAlignment(1)
        val bottom = VerticalAlignment(2)
        val firstTextBaseline = VerticalAlignment(3)
        val lastTextBaseline = VerticalAlignment(4)
    }
    /**
     * Both baseline alignments fall to centering here, and Alignment below turns them into bottom
     * alignment (key 3 is capped at 2); SwiftUI lines up text baselines instead.
     */
    internal fun asCompose(): androidx.compose.ui.Alignment.Vertical = when (key) {
        0 -> androidx.compose.ui.Alignment.Top
        2 -> androidx.compose.ui.Alignment.Bottom
        else -> androidx.compose.ui.Alignment.CenterVertically
    }
}

class Alignment(val horizontal: HorizontalAlignment, val vertical: VerticalAlignment) {
    internal fun asComposeAlignment(): androidx.compose.ui.Alignment = when (horizontal.key * 3 + vertical.key.coerceAtMost(2)) {
        0 -> androidx.compose.ui.Alignment.TopStart
        1 -> androidx.compose.ui.Alignment.CenterStart
        2 -> androidx.compose.ui.Alignment.BottomStart
        3 -> androidx.compose.ui.Alignment.TopCenter
        5 -> androidx.compose.ui.Alignment.BottomCenter
        6 -> androidx.compose.ui.Alignment.TopEnd
        7 -> androidx.compose.ui.Alignment.CenterEnd
        8 -> androidx.compose.ui.Alignment.BottomEnd
        else -> androidx.compose.ui.Alignment.Center
    }

    companion object {
        val center = Alignment(HorizontalAlignment.center, VerticalAlignment.center)
        val leading = Alignment(HorizontalAlignment.leading, VerticalAlignment.center)
        val trailing = Alignment(HorizontalAlignment.trailing, VerticalAlignment.center)
        val top = Alignment(HorizontalAlignment.center, VerticalAlignment.top)
        val bottom = Alignment(HorizontalAlignment.center, VerticalAlignment.bottom)
        val topLeading = Alignment(HorizontalAlignment.leading, VerticalAlignment.top)
        val topTrailing = Alignment(HorizontalAlignment.trailing, VerticalAlignment.top)
        val bottomLeading = Alignment(HorizontalAlignment.leading, VerticalAlignment.bottom)
        val bottomTrailing = Alignment(HorizontalAlignment.trailing, VerticalAlignment.bottom)
    }
}

data class UnitPoint(val x: Double, val y: Double) {
    companion object {
        val top = UnitPoint(0.5, 0.0)
        val bottom = UnitPoint(0.5, 1.0)
        val leading = UnitPoint(0.0, 0.5)
        val trailing = UnitPoint(1.0, 0.5)
        val center = UnitPoint(0.5, 0.5)
    }
}

enum class Axis {
    horizontal, vertical;

    /**
     * With no equals, two sets of the same rawValue compare unequal, unlike SwiftUI's option sets,
     * which compare by value.
     */
    class Set(val rawValue: Int) {
        fun contains(other: Set): Boolean = (rawValue and other.rawValue) == other.rawValue
        companion object {
            val horizontal = Set(1)
            val vertical = Set(2)
        }
    }
}

enum class ContentMode { fit, fill }

enum class SafeAreaRegions { all, container, keyboard }

enum class TextAlignment {
    leading, center, trailing;

    internal fun asTextAlign(): TextAlign = when (this) {
        leading -> TextAlign.Start
        center -> TextAlign.Center
        trailing -> TextAlign.End
    }
}

class AccessibilityTraits(val rawValue: Int) {
    fun contains(other: AccessibilityTraits): Boolean = (rawValue and other.rawValue) == other.rawValue
    companion object {
        val isButton = AccessibilityTraits(1)
        val isHeader = AccessibilityTraits(2)
    }
}

enum class AccessibilityHeadingLevel { unspecified, h1, h2, h3, h4, h5, h6 }

enum class Visibility { automatic, visible, hidden }

enum class ToolbarPlacement { automatic, bottomBar, navigationBar, tabBar }

enum class ToolbarItemPlacement { automatic, principal, navigation, primaryAction, topBarLeading, topBarTrailing, navigationBarLeading, navigationBarTrailing, bottomBar }

enum class ToolbarTitleDisplayMode { automatic, large, inline_ }

class NavigationBarItem {
    enum class TitleDisplayMode { automatic, large, inline_ }
}

enum class SubmitTriggers { text, search }

enum class UserInterfaceSizeClass { compact, regular }

enum class ScenePhase { active, inactive, background }

enum class ColorSchemeContrast { standard, increased }

enum class ControlSize { mini, small, regular, large, extraLarge }

enum class TabRole { search }

enum class SidebarAdaptableTabViewStyle { sidebarAdaptable }

enum class ViewAlignedScrollTargetBehavior { viewAligned }

class Animation private constructor(val duration: Double) {
    companion object {
        val default = Animation(0.35)
        fun easeInOut(duration: Double): Animation = Animation(duration)
    }
}

/** Runs the body; state changes it makes are redrawn by Compose without an animation. */
fun <R> withAnimation(animation: Animation? = Animation.default, body: () -> R): R = body()

/** Size and safe area of a view, handed to onGeometryChange. */
class GeometryProxy(val size: skip.lib.CGSize, val safeAreaInsets: EdgeInsets = EdgeInsets())

/** Scales a length with the user's text size (the font scale). */
class ScaledMetric<Value>(wrappedValue: Value, val relativeTo: Font.TextStyle = Font.TextStyle.body) {
    private val value = wrappedValue
    @Suppress("UNCHECKED_CAST")
    val wrappedValue: Value
        get() {
            val v = value
            val scale = UIApplication.shared.fontScale
            // Only a Double is scaled, by the whole font scale, and other types come back
            // unchanged; relativeTo is not read, while SwiftUI scales along the chosen text
            // style's curve.
            return if (v is Double) (v * scale) as Value else v
        }
}
