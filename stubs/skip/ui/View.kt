// Stand-in for the Skip framework's skip.ui View core: View, Renderable, ComposeContext, ComposeBuilder (no registry serves Skip).
package skip.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier

/** Something that draws itself with Compose once its view has been evaluated. */
interface Renderable {
    @Composable
    fun Render(context: ComposeContext)
}

/** The result of composing a view. */
enum class ComposeResult {
    ok;
}

/**
 * Carries the Compose modifier for the view being rendered, the saver for remembered State, and
 * (while a container gathers its children, e.g. tabs) the list that children add themselves to.
 */
class ComposeContext(
    val modifier: Modifier = Modifier,
    val stateSaver: Saver<Any?, Any> = NoSaver,
    internal val collector: MutableList<View>? = null,
    internal val rowScope: RowScope? = null,
    internal val columnScope: ColumnScope? = null,
) {
    /** The context for a view's children: no modifier, no collecting. */
    fun content(modifier: Modifier = Modifier): ComposeContext = ComposeContext(modifier, stateSaver)

    internal fun copy(modifier: Modifier = this.modifier, collector: MutableList<View>? = null, rowScope: RowScope? = null, columnScope: ColumnScope? = null): ComposeContext =
        ComposeContext(modifier, stateSaver, collector, rowScope, columnScope)

    companion object {
        /** State lives in the composition only; nothing goes into the saved instance state. */
        internal val NoSaver: Saver<Any?, Any> = Saver(save = { null }, restore = { it })
    }
}

/**
 * A view. A custom view overrides body(); Evaluate remembers its state and returns what to
 * render; Compose evaluates and renders (or, while a container gathers children, adds itself).
 */
interface View: ViewModifiers {
    fun body(): View = EmptyView()

    @Composable
    fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = body().Evaluate(context, options)

    @Composable
    fun Compose(context: ComposeContext): ComposeResult {
        val collector = context.collector
        if (collector != null) {
            collector.add(this)
        } else {
            EvaluateAndRender(this, context)
        }
        return ComposeResult.ok
    }
}

/**
 * Evaluates and renders a view in a restart scope of its own (Compose and Evaluate return values, so they have none):
 * a state that the view reads recomposes this view alone, not its parent, whose body would build it anew.
 */
@Composable
@NonSkippableComposable
private fun EvaluateAndRender(view: View, context: ComposeContext) {
    for (renderable in view.Evaluate(context, 0)) renderable.Render(context)
}

/** A view that draws nothing. */
class EmptyView: View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf()

    @Composable
    override fun Render(context: ComposeContext) = Unit
}

/** A view whose content is a composable block that composes child views in turn. */
class ComposeBuilder(val view: @Composable (ComposeContext) -> ComposeResult): View, Renderable {
    companion object {
        /** The builder that composes the view that content returns. */
        fun from(content: () -> View): ComposeBuilder = content().let { v -> v as? ComposeBuilder ?: ComposeBuilder { ctx -> v.Compose(ctx) } }
    }

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = view(context)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        view(context)
    }
}

/** A view that draws plain Compose content with the context's modifier available. */
class ComposeView(val content: @Composable (ComposeContext) -> Unit): View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) = content(context)
}

/** Collects the views that a builder composes, without rendering them. */
@Composable
internal fun collectViews(context: ComposeContext, content: View): kotlin.collections.List<View> {
    val views = mutableListOf<View>()
    content.Compose(context.copy(modifier = Modifier, collector = views))
    return views
}

/** Calls a composable block in place and returns its value. */
@Composable
fun <T> linvokeComposable(block: @Composable () -> T): T = block()

/** Marks a parameter as a view builder (no effect here). */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ViewBuilder

/** A reusable modifier: body(content) wraps the content view. */
interface ViewModifier {
    fun body(content: View): View
}

/** A view with a ViewModifier applied. */
class ModifiedContent(val content: View, val modifier: ViewModifier): View {
    override fun body(): View = modifier.body(content)
}

/** A value that views report up to their ancestors; the companion gives the default and combines values. */
interface PreferenceKey<Value>

interface PreferenceKeyCompanion<Value> {
    val defaultValue: Value
    fun reduce(value: skip.lib.InOut<Value>, nextValue: () -> Value)
}
