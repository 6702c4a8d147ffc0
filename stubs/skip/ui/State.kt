// Stand-in for the Skip framework's skip.ui State, Binding, Bindable, Environment and EnvironmentValues (no registry serves Skip).
package skip.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.reflect.KClass
import kotlin.reflect.full.companionObjectInstance

/** A view's own value; reads and writes go through Compose state, so changes redraw. */
class State<Value>(initialValue: Value) {
    private val state = mutableStateOf(initialValue)

    var wrappedValue: Value
        get() = state.value
        set(newValue) { state.value = newValue }

    val projectedValue: Binding<Value>
        get() = Binding({ state.value }, { state.value = it })
}

/** Reads and writes a value owned elsewhere. */
class Binding<Value>(val get: () -> Value, val set: (Value) -> Unit) {
    var wrappedValue: Value
        get() = get()
        set(newValue) = set(newValue)

    val projectedValue: Binding<Value> get() = this

    companion object {
        fun <Value> constant(value: Value): Binding<Value> = Binding({ value }, { })
    }
}

/** Holds an observable object so that bindings to its members can be made. */
class Bindable<Value>(wrappedValue: Value) {
    var wrappedValue: Value = wrappedValue
}

/** A value taken from the environment in Evaluate. */
class Environment<Value> {
    private var value: Any? = null

    /**
     * The setter stores the value, unlike SwiftUI, whose Environment wrapper is read-only.
     */
    @Suppress("UNCHECKED_CAST")
    var wrappedValue: Value
        get() = value as Value
        set(newValue) { value = newValue }
}

/** A key for a custom environment value; its companion gives the default. */
interface EnvironmentKey<Value>

interface EnvironmentKeyCompanion<Value> {
    val defaultValue: Value
}

/** Closes the presentation (sheet or pushed screen) that shows the view. */
class DismissAction(private val action: () -> Unit) {
    operator fun invoke() = action()
}

internal val LocalDismiss = compositionLocalOf { DismissAction { } }
internal val LocalValues = compositionLocalOf<Map<KClass<*>, Any?>> { mapOf() }
internal val LocalColorScheme = compositionLocalOf<ColorScheme?> { null }
internal val LocalScenePhase = compositionLocalOf { ScenePhase.active }

/** The environment of the view being evaluated, read through composition locals. */
class EnvironmentValues {
    private val objectLocals = mutableMapOf<KClass<*>, ProvidableCompositionLocal<Any?>>()
    private var pending: MutableMap<KClass<*>, Any?>? = null

    /** The composition local that carries environment objects of the given type. */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any> objectCompositionLocal(type: KClass<T>): ProvidableCompositionLocal<T?> =
        synchronized(objectLocals) { objectLocals.getOrPut(type) { compositionLocalOf<Any?> { null } } } as ProvidableCompositionLocal<T?>

    @Composable
    fun <T: Any> environmentObject(type: KClass<T>): T? = objectCompositionLocal(type).current

    /** A custom value; while setValues runs, assignments go to the values being provided. */
    @Composable
    operator fun get(key: KClass<*>): Any? {
        val values = LocalValues.current
        if (values.containsKey(key)) return values[key]
        return (key.companionObjectInstance as? EnvironmentKeyCompanion<*>)?.defaultValue
    }

    /**
     * Dropped when no setValues is running, unlike SwiftUI, whose EnvironmentValues keeps each
     * assignment.
     */
    operator fun set(key: KClass<*>, value: Any?) {
        pending?.put(key, value)
    }

    /** Runs the setters against a copy of the current values and provides the result to content. */
    @Composable
    fun setValues(setter: () -> Unit, content: @Composable () -> Unit) {
        val values = LocalValues.current.toMutableMap()
        pending = values
        try { setter() } finally { pending = null }
        CompositionLocalProvider(LocalValues provides values, content = content)
    }

    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current ?: if (androidx.compose.foundation.isSystemInDarkTheme()) ColorScheme.dark else ColorScheme.light

    /**
     * Always standard here, unlike SwiftUI, which reports the system's increased-contrast setting.
     */
    val colorSchemeContrast: ColorSchemeContrast
        @Composable get() = ColorSchemeContrast.standard

    val horizontalSizeClass: UserInterfaceSizeClass?
        @Composable get() = if (LocalConfiguration.current.screenWidthDp < 600) UserInterfaceSizeClass.compact else UserInterfaceSizeClass.regular

    val verticalSizeClass: UserInterfaceSizeClass?
        @Composable get() = if (LocalConfiguration.current.screenHeightDp < 480) UserInterfaceSizeClass.compact else UserInterfaceSizeClass.regular

    val scenePhase: ScenePhase
        @Composable get() = LocalScenePhase.current

    /**
     * Always false here, unlike SwiftUI, which follows the system's reduce-motion setting.
     */
    val accessibilityReduceMotion: Boolean
        @Composable get() = false

    val dismiss: DismissAction
        @Composable get() = LocalDismiss.current

    companion object {
        val shared = EnvironmentValues()
    }
}
