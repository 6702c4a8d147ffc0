// Stand-in for the Skip framework's skip.ui stacks, lists, sections, ForEach and scroll views (no registry serves Skip).
package skip.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal val LocalInScrollView = androidx.compose.runtime.compositionLocalOf { false }

/**
 * A nil spacing becomes a fixed 8 points here, while SwiftUI picks a default spacing that depends
 * on the neighbouring views.
 */
private fun Double?.spacing() = (this ?: 8.0).toFloat().dp

/** Base of the views that render themselves (they are their own renderable). */
abstract class PrimitiveView: View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)
}

class VStack(val alignment: HorizontalAlignment = HorizontalAlignment.center, val spacing: Double? = null, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        Column(modifier = context.modifier, verticalArrangement = Arrangement.spacedBy(spacing.spacing()), horizontalAlignment = alignment.asCompose()) {
            content().Compose(context.copy(modifier = Modifier, columnScope = this))
        }
    }
}

class HStack(val alignment: VerticalAlignment = VerticalAlignment.center, val spacing: Double? = null, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        Row(modifier = context.modifier, horizontalArrangement = Arrangement.spacedBy(spacing.spacing()), verticalAlignment = alignment.asCompose()) {
            content().Compose(context.copy(modifier = Modifier, rowScope = this))
        }
    }
}

/** A row of views; plain (not lazy), since it usually sits in a horizontal scroll view. */
class LazyHStack(val alignment: VerticalAlignment = VerticalAlignment.center, val spacing: Double? = null, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        Row(modifier = context.modifier, horizontalArrangement = Arrangement.spacedBy(spacing.spacing()), verticalAlignment = alignment.asCompose()) {
            content().Compose(context.copy(modifier = Modifier, rowScope = this))
        }
    }
}

class ZStack(val alignment: Alignment = Alignment.center, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier, contentAlignment = alignment.asComposeAlignment()) {
            content().Compose(context.content())
        }
    }
}

/** Takes the free space along its stack's axis. */
class Spacer(val minLength: Double? = null): PrimitiveView() {
    /**
     * minLength is never read, so no minimum gap is kept as SwiftUI's Spacer keeps it.
     */
    @Composable
    override fun Render(context: ComposeContext) {
        val row = context.rowScope
        val column = context.columnScope
        val m = when {
            row != null -> with(row) { context.modifier.weight(1f) }
            column != null -> with(column) { context.modifier.weight(1f) }
            else -> context.modifier
        }
        androidx.compose.foundation.layout.Spacer(modifier = m)
    }
}

/** Groups views; modifiers on the group apply to each of them. */
class Group(val content: () -> View): View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = content().Compose(context)
}

/** Shows the first of its views that fits the offered width (or else the last one). */
class ViewThatFits(val in_: Axis.Set = Axis.Set.horizontal, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        val views = collectViews(context, content())
        SubcomposeLayout(modifier = context.modifier) { constraints ->
            val fits = views.indices.firstOrNull { i ->
                val probe = subcompose("probe$i") { Box(Modifier.clearAndSetSemantics { }) { views[i].Compose(context.content()) } }.map { it.measure(Constraints()) }
                // Only the width is tested and in_ is never read, whereas SwiftUI's ViewThatFits
                // tries both axes by default.
                constraints.maxWidth == Constraints.Infinity || (probe.maxOfOrNull { it.width } ?: 0) <= constraints.maxWidth
            } ?: views.lastIndex
            val placeables = if (fits < 0) listOf() else subcompose("shown") { views[fits].Compose(context.content()) }.map { it.measure(constraints) }
            layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) { placeables.forEach { it.place(0, 0) } }
        }
    }
}

class ScrollView(val axes: Axis.Set = Axis.Set.vertical, val showsIndicators: Boolean = true, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        CompositionLocalProvider(LocalInScrollView provides true) {
            // With both axes set, only horizontal scrolling is applied, while SwiftUI scrolls both
            // ways; showsIndicators is never read either.
            if (axes.contains(Axis.Set.horizontal)) {
                Row(modifier = context.modifier.horizontalScroll(rememberScrollState())) { content().Compose(context.copy(modifier = Modifier)) }
            } else {
                Column(modifier = context.modifier.verticalScroll(rememberScrollState())) { content().Compose(context.copy(modifier = Modifier)) }
            }
        }
    }
}

/** One view per element, keyed by the element's id. */
class ForEach<T>(val data: Iterable<T>, val id: ((T) -> Any?)? = null, val content: (T) -> View): View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        for ((index, element) in data.withIndex()) {
            key(id?.invoke(element) ?: (element as? Identifiable<*>)?.id ?: index) {
                content(element).Compose(context)
            }
        }
        return ComposeResult.ok
    }
}

/** Something with a stable identity, used by ForEach and navigation. */
interface Identifiable<ID> {
    val id: ID
}

/** A section of a list or form, with an optional header. */
class Section: View {
    internal val content: () -> View
    internal val header: (() -> View)?

    constructor(content: () -> View) { this.content = content; header = null }
    constructor(content: () -> View, header: () -> View) { this.content = content; this.header = header }
    constructor(title: LocalizedStringKey, content: () -> View) { this.content = content; header = { Text(title) } }
    constructor(title: String, content: () -> View) { this.content = content; header = { Text(verbatim = title) } }

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        val collector = context.collector
        if (collector != null) {
            collector.add(this)
        } else {
            Column(modifier = context.modifier) {
                header?.let { SectionHeader(it, context) }
                content().Compose(context.content())
            }
        }
        return ComposeResult.ok
    }
}

@Composable
private fun SectionHeader(header: () -> View, context: ComposeContext) {
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.titleSmall, LocalContentColor provides MaterialTheme.colorScheme.primary) {
        header().Compose(context.content(Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp)))
    }
}

/** A scrolling list of rows, grouped by sections. */
class List(val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        val rows = mutableListOf<Any>()
        for (v in collectViews(context, content())) {
            if (v is Section) {
                rows.add(SectionStart(v))
                rows.addAll(collectViews(context, v.content()))
            } else {
                rows.add(v)
            }
        }
        val row: @Composable (Int, Any) -> Unit = { index, row ->
            if (row is SectionStart) {
                row.section.header?.let { SectionHeader(it, context) } ?: androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 16.dp))
            } else {
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    (row as View).Compose(context.content())
                }
                if (index + 1 < rows.size && rows[index + 1] !is SectionStart) HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
            }
        }
        // Inside a scroll view a lazy column would get unbounded height, so the rows go in a plain column there.
        if (LocalInScrollView.current) {
            Column(modifier = context.modifier.fillMaxWidth()) { rows.forEachIndexed { i, r -> row(i, r) } }
        } else {
            LazyColumn(modifier = context.modifier.fillMaxSize()) { itemsIndexed(rows) { i, r -> row(i, r) } }
        }
    }

    private class SectionStart(val section: Section)
}

/** A form is a list of settings. */
class Form(val content: () -> View): View {
    override fun body(): View = List(content)
}

/** A spinning progress indicator. */
class ProgressView: PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier, contentAlignment = androidx.compose.ui.Alignment.Center) { CircularProgressIndicator() }
    }
}

/** A text link that opens its URL. */
class Link(val destination: skip.foundation.URL, val label: () -> View): View {
    constructor(destination: skip.foundation.URL): this(destination, { Text(verbatim = destination.absoluteString) })
    constructor(title: String, destination: skip.foundation.URL): this(destination, { Text(verbatim = title) })

    override fun body(): View = Button(action = { skip.lib.Task(isMainActor = true) { UIApplication.shared.open(destination) } }, label = label)
}
