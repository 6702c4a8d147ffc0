// Stand-in for the Skip framework's skip.ui text, color, font, image, label and button views (no registry serves Skip).
package skip.ui

import androidx.compose.foundation.Image as ComposeImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A localized string key; the key is the text shown (the app ships one language). */
class LocalizedStringKey {
    val text: String

    constructor(value: String) { text = value }
    constructor(stringLiteral: String, @Suppress("UNUSED_PARAMETER") unused: Nothing? = null) { text = stringLiteral }
    constructor(stringInterpolation: StringInterpolation) { text = stringInterpolation.builder.toString() }

    class StringInterpolation(literalCapacity: Int, interpolationCount: Int) {
        internal val builder = StringBuilder(literalCapacity)
        fun appendLiteral(literal: String) { builder.append(literal) }
        fun appendInterpolation(value: Any?) { builder.append(value.toString()) }
    }

    override fun equals(other: Any?): Boolean = other is LocalizedStringKey && other.text == text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = text
}

/** A text view. */
class Text: View, Renderable {
    val text: String
    private val markdown: Boolean

    constructor(verbatim: String) { text = verbatim; markdown = false }
    constructor(key: LocalizedStringKey) { text = key.text; markdown = true }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val limit = LocalLineLimit.current
        androidx.compose.material3.Text(if (markdown) styled(text) else AnnotatedString(text), modifier = context.modifier, maxLines = limit ?: Int.MAX_VALUE, overflow = if (limit != null) TextOverflow.Ellipsis else TextOverflow.Clip)
    }
}

/** Localized keys are markdown: **bold** and *italic* (or _italic_) spans are styled and their markers dropped. */
private fun styled(text: String): AnnotatedString = buildAnnotatedString {
    var i = 0
    while (i < text.length) {
        // Only these two markers are read, so links, inline code and strikethrough stay as typed,
        // unlike SwiftUI, whose Text renders them from markdown in a localized key as well.
        val marker = if (text.startsWith("**", i)) "**" else if (text[i] == '*' || (text[i] == '_' && (i == 0 || text[i - 1] == ' '))) text[i].toString() else null
        val end = if (marker != null) text.indexOf(marker, i + marker.length) else -1
        if (marker != null && end > i + marker.length) {
            val style = if (marker == "**") SpanStyle(fontWeight = FontWeight.Bold) else SpanStyle(fontStyle = FontStyle.Italic)
            withStyle(style) { append(text.substring(i + marker.length, end)) }
            i = end + marker.length
        } else {
            append(text[i])
            i += 1
        }
    }
}

/** Anything that can fill or color a view. */
interface ShapeStyle {
    fun asColor(): Color = Color.primary
    @Composable
    fun asBrush(): Brush = androidx.compose.ui.graphics.SolidColor(asColor().colorImpl())
}

/** A platform color with its components, or one that follows the theme. */
class UIColor(val colorImpl: @Composable () -> androidx.compose.ui.graphics.Color) {
    constructor(red: Double, green: Double, blue: Double, alpha: Double): this(androidx.compose.ui.graphics.Color(red.toFloat(), green.toFloat(), blue.toFloat(), alpha.toFloat()).let { c -> { c } })

    companion object {
        val systemBackground = UIColor { MaterialTheme.colorScheme.background }
    }
}

/** A color; as a view it fills the space it is offered. */
class Color(val colorImpl: @Composable () -> androidx.compose.ui.graphics.Color): View, Renderable, ShapeStyle {
    constructor(color: UIColor): this(color.colorImpl)
    constructor(red: Double, green: Double, blue: Double, opacity: Double = 1.0): this(UIColor(red, green, blue, opacity))

    override fun asColor(): Color = this

    override fun opacity(opacity: Double): Color = Color { colorImpl().let { it.copy(alpha = it.alpha * opacity.toFloat()) } }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier.background(colorImpl()).fillMaxSize())
    }

    companion object {
        private fun fixed(c: androidx.compose.ui.graphics.Color) = Color { c }
        val primary = Color { MaterialTheme.colorScheme.onBackground }
        val secondary = Color { MaterialTheme.colorScheme.onSurfaceVariant }
        val accentColor = Color { MaterialTheme.colorScheme.primary }
        val clear = fixed(androidx.compose.ui.graphics.Color.Transparent)
        val white = fixed(androidx.compose.ui.graphics.Color.White)
        val black = fixed(androidx.compose.ui.graphics.Color.Black)
        val gray = fixed(androidx.compose.ui.graphics.Color(0xFF8E8E93))
        val red = fixed(androidx.compose.ui.graphics.Color(0xFFFF3B30))
        val green = fixed(androidx.compose.ui.graphics.Color(0xFF34C759))
        val blue = fixed(androidx.compose.ui.graphics.Color(0xFF007AFF))
        val orange = fixed(androidx.compose.ui.graphics.Color(0xFFFF9500))
        val yellow = fixed(androidx.compose.ui.graphics.Color(0xFFFFCC00))
    }
}

/** Light or dark appearance. */
enum class ColorScheme {
    light, dark;

    fun asMaterialTheme(): androidx.compose.material3.ColorScheme = if (this == dark) darkColorScheme() else lightColorScheme()
}

/** A gradient's color stops. */
class Gradient(val stops: Iterable<Stop>) {
    class Stop(val color: Color, val location: Double)
}

class LinearGradient(val gradient: Gradient, val startPoint: UnitPoint, val endPoint: UnitPoint): View, Renderable, ShapeStyle {
    @Composable
    override fun asBrush(): Brush {
        val stops = gradient.stops.map { it.location.toFloat() to it.color.colorImpl() }.toTypedArray()
        // The brush runs top to bottom when both points share an x and left to right otherwise,
        // always over the whole view; the points' positions, a diagonal or a reversed direction
        // are not used, unlike SwiftUI, which lays the gradient along the line from the start
        // point to the end point.
        return Brush.verticalGradient(*stops).takeIf { startPoint.x == endPoint.x } ?: Brush.horizontalGradient(*stops)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier.background(asBrush()).fillMaxSize())
    }
}

/** A font: a text style of the theme, or a bundled font by name and size. */
class Font private constructor(private val style: TextStyle?, private val textStyle: androidx.compose.ui.text.TextStyle?, private val monospace: Boolean = false) {
    enum class TextStyle { largeTitle, title, title2, title3, headline, subheadline, body, callout, footnote, caption, caption2 }

    fun monospaced(): Font = Font(style, textStyle, true)

    @Composable
    internal fun merged(base: androidx.compose.ui.text.TextStyle): androidx.compose.ui.text.TextStyle {
        val t = MaterialTheme.typography
        var s = when (style) {
            TextStyle.largeTitle -> t.headlineLarge
            TextStyle.title -> t.headlineMedium
            TextStyle.title2 -> t.headlineSmall
            TextStyle.title3 -> t.titleLarge
            TextStyle.headline -> t.titleMedium
            TextStyle.subheadline -> t.bodyMedium
            TextStyle.body -> t.bodyLarge
            TextStyle.callout -> t.bodyMedium
            TextStyle.footnote -> t.bodySmall
            TextStyle.caption -> t.bodySmall
            TextStyle.caption2 -> t.labelSmall
            null -> base
        }
        if (textStyle != null) s = s.merge(textStyle)
        if (monospace) s = s.copy(fontFamily = FontFamily.Monospace)
        return base.merge(s)
    }

    companion object {
        val largeTitle = Font(TextStyle.largeTitle, null)
        val title = Font(TextStyle.title, null)
        val title2 = Font(TextStyle.title2, null)
        val title3 = Font(TextStyle.title3, null)
        val headline = Font(TextStyle.headline, null)
        val subheadline = Font(TextStyle.subheadline, null)
        val body = Font(TextStyle.body, null)
        val callout = Font(TextStyle.callout, null)
        val footnote = Font(TextStyle.footnote, null)
        val caption = Font(TextStyle.caption, null)
        val caption2 = Font(TextStyle.caption2, null)

        /** A font from the app's font resources, named like the file ("Montserrat-Bold" -> montserrat_bold). */
        fun custom(name: String, size: Double): Font {
            val context = UIApplication.shared.applicationContext
            val id = context?.resources?.getIdentifier(name.lowercase().replace('-', '_').replace(' ', '_'), "font", context.packageName) ?: 0
            val family = if (id != 0) FontFamily(androidx.compose.ui.text.font.Font(id)) else null
            return Font(null, androidx.compose.ui.text.TextStyle(fontFamily = family, fontSize = size.sp))
        }
    }
}

/** How an image scales to its frame, set by scaledToFit/scaledToFill. */
internal val LocalContentMode = compositionLocalOf<ContentMode?> { null }

/** An image: an app drawable by name, a system symbol, or a loaded picture. */
class Image: View, Renderable {
    private val name: String?
    private val systemName: String?
    private val painter: Painter?
    private val isResizable: Boolean

    constructor(name: String) { this.name = name; systemName = null; painter = null; isResizable = false }
    constructor(systemName: String, @Suppress("UNUSED_PARAMETER") unused: Nothing? = null) { this.name = null; this.systemName = systemName; painter = null; isResizable = false }
    internal constructor(painter: Painter) { name = null; systemName = null; this.painter = painter; isResizable = false }
    private constructor(image: Image) { name = image.name; systemName = image.systemName; painter = image.painter; isResizable = true }

    fun resizable(): Image = Image(this)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val mode = LocalContentMode.current
        val scale = if (mode == ContentMode.fill) ContentScale.Crop else if (mode == ContentMode.fit || isResizable) ContentScale.Fit else ContentScale.None
        val modifier = if (isResizable) context.modifier.fillMaxSize() else context.modifier
        if (painter != null) {
            ComposeImage(painter, contentDescription = null, modifier = modifier, contentScale = scale)
            return
        }
        if (systemName != null) {
            // A symbol that is not resizable is always drawn at 24 dp whatever the font, whereas
            // SwiftUI sizes symbol images with the current font.
            Icon(symbol(systemName), contentDescription = null, modifier = if (isResizable) modifier else modifier.size(24.dp), tint = LocalContentColor.current)
            return
        }
        val ctx = LocalContext.current
        val id = ctx.resources.getIdentifier(name!!.lowercase().replace('-', '_').replace('.', '_'), "drawable", ctx.packageName)
        if (id != 0) {
            ComposeImage(painterResource(id), contentDescription = null, modifier = modifier, contentScale = scale)
        } else {
            // A name with no drawable falls back to the symbol table below, so a missing picture
            // still shows an icon; SwiftUI shows nothing for an image name it cannot find.
            Icon(symbol(name), contentDescription = null, modifier = if (isResizable) modifier else modifier.size(24.dp))
        }
    }

    /**
     * Names are matched on the part before the first dot and a few words in the rest, so names
     * that SwiftUI tells apart can share one icon, and an unknown name still draws a circle where
     * SwiftUI draws nothing.
     */
    private fun symbol(name: String): ImageVector = when (name.substringBefore('.')) {
        "magnifyingglass" -> Icons.Filled.Search
        "heart" -> if (name.contains("fill")) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
        "gearshape", "gear" -> Icons.Filled.Settings
        "arrow" -> if (name.contains("up.arrow.down")) Icons.Filled.SwapVert else if (name.contains("down.circle")) Icons.Filled.ArrowCircleDown
            else if (name.contains("down")) Icons.Filled.ArrowDownward else if (name.contains("up")) Icons.Filled.ArrowUpward else Icons.Filled.Refresh
        "star" -> if (name.contains("half")) Icons.Filled.StarHalf else if (name.contains("fill")) Icons.Filled.Star else Icons.Filled.StarBorder
        "xmark" -> Icons.Filled.Close
        "checkmark" -> if (name.contains("seal")) Icons.Filled.Verified else if (name.contains("circle")) Icons.Filled.CheckCircle else Icons.Filled.Check
        "trash" -> Icons.Filled.Delete
        "square" -> if (name.contains("grid")) Icons.Filled.GridView else Icons.Filled.Share
        "chevron" -> if (name.contains("left")) Icons.Filled.KeyboardArrowLeft else Icons.Filled.KeyboardArrowRight
        "person" -> Icons.Filled.Person
        "bell" -> Icons.Filled.Notifications
        "envelope" -> Icons.Filled.Email
        "exclamationmark" -> Icons.Filled.Warning
        "info" -> Icons.Filled.Info
        "plus" -> Icons.Filled.AddCircleOutline
        "minus" -> Icons.Filled.RemoveCircleOutline
        "play" -> Icons.Filled.PlayArrow
        "cart" -> Icons.Filled.ShoppingCart
        "wrench" -> Icons.Filled.Build
        "gamecontroller" -> Icons.Filled.SportsEsports
        "doc" -> if (name.contains("on.doc")) Icons.Filled.ContentCopy else Icons.Filled.Description
        "trophy" -> Icons.Filled.EmojiEvents
        "list" -> Icons.Filled.List
        "books" -> Icons.Filled.LibraryBooks
        "flame" -> Icons.Filled.Whatshot
        "gift" -> Icons.Filled.CardGiftcard
        "tag" -> Icons.Filled.Sell
        // No Material icon fits (an unearned achievement's "seal"): a plain placeholder.
        else -> Icons.Filled.Circle
    }
}

/** A title with an icon. */
class Label: View, Renderable {
    internal val title: () -> View
    internal val icon: () -> View

    constructor(title: () -> View, icon: () -> View) { this.title = title; this.icon = icon }
    constructor(titleKey: LocalizedStringKey, systemImage: String) { title = { Text(titleKey) }; icon = { Image(systemName = systemImage) } }
    constructor(title: String, systemImage: String) { this.title = { Text(verbatim = title) }; icon = { Image(systemName = systemImage) } }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Row(modifier = context.modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            icon().Compose(context.content())
            title().Compose(context.content())
        }
    }
}

enum class ButtonRole { cancel, destructive, confirm, close }

enum class ButtonStyle { automatic, plain, borderless, bordered, borderedProminent, m3Text }

/** Material 3 options for buttons below this point, set by material3Button. */
data class Material3ButtonOptions(val colors: ButtonColors? = null, val enabled: Boolean = true)

internal val LocalButtonStyle = compositionLocalOf { ButtonStyle.automatic }
internal val LocalButtonOptions = compositionLocalOf<(@Composable (Material3ButtonOptions) -> Material3ButtonOptions)?> { null }

/** A button: a label that runs its action when tapped. */
class Button: View, Renderable {
    internal val action: () -> Unit
    internal val label: () -> View
    internal val role: ButtonRole?

    constructor(action: () -> Unit, label: () -> View) { this.action = action; this.label = label; role = null }
    constructor(role: ButtonRole?, action: () -> Unit, label: () -> View) { this.action = action; this.label = label; this.role = role }
    constructor(title: LocalizedStringKey, role: ButtonRole? = null, action: () -> Unit) { this.action = action; label = { Text(title) }; this.role = role }
    constructor(title: String, role: ButtonRole? = null, action: () -> Unit) { this.action = action; label = { Text(verbatim = title) }; this.role = role }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val enabled = LocalEnabled.current
        val style = LocalButtonStyle.current
        val options = LocalButtonOptions.current?.invoke(Material3ButtonOptions()) ?: Material3ButtonOptions()
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { label().Compose(ComposeContext(stateSaver = context.stateSaver)) }
        when (style) {
            ButtonStyle.borderedProminent -> androidx.compose.material3.Button(onClick = action, modifier = context.modifier, enabled = enabled, colors = options.colors ?: ButtonDefaults.buttonColors(), content = content)
            // The bordered and borderedProminent styles ignore the role, so a destructive button
            // keeps the theme colors; SwiftUI draws such buttons in red.
            ButtonStyle.bordered -> FilledTonalButton(onClick = action, modifier = context.modifier, enabled = enabled, content = content)
            ButtonStyle.m3Text -> TextButton(onClick = action, modifier = context.modifier, enabled = enabled, colors = options.colors ?: ButtonDefaults.textButtonColors(), content = content)
            else -> {
                // Every other style, plain included, tints the label with the tint or the theme's
                // primary color unless a foreground color is set; SwiftUI's plain style leaves the
                // label untinted.
                val color = if (role == ButtonRole.destructive) MaterialTheme.colorScheme.error
                    else if (LocalForegroundSet.current) LocalContentColor.current else (LocalTint.current?.colorImpl() ?: MaterialTheme.colorScheme.primary)
                Box(modifier = context.modifier.clickable(enabled = enabled, onClick = action)) {
                    CompositionLocalProvider(LocalContentColor provides if (enabled) color else color.copy(alpha = 0.38f)) {
                        label().Compose(ComposeContext(stateSaver = context.stateSaver))
                    }
                }
            }
        }
    }
}

internal val LocalEnabled = compositionLocalOf { true }

/** An image loaded from a URL (with Coil), shown through content once loaded and placeholder until then. */
class AsyncImage(val url: skip.foundation.URL?, val scale: Double = 1.0, val content: (Image) -> View, val placeholder: () -> View): View {
    /**
     * The scale argument is never read here; SwiftUI uses it to set the loaded image's point size.
     */
    override fun body(): View = ComposeBuilder { ctx ->
        val painter = coil3.compose.rememberAsyncImagePainter(url?.absoluteString)
        val state = painter.state.collectAsState().value
        if (state is coil3.compose.AsyncImagePainter.State.Success) content(Image(painter)).Compose(ctx) else placeholder().Compose(ctx)
    }
}
