/*
 * Builds a three-column split navigation screen. The sidebar column holds a yellow, bold, padded
 * lazy stack with a greeting and a button that scrolls, animated, to the last entry of
 * games.onDeck. The detail column shows the selected story's view, scaled up while
 * games.animateDetailView is false, and the sidebar's title and subtitle come from
 * games.selectedSidebar and games.library. Every other method overrides a View modifier and hands
 * its arguments straight to the inherited version, so the result matches what the View default
 * returns for the same call. Because body reads games on each evaluation, the screen reflects
 * whatever that object holds at that moment.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Date
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Identifiable
import skip.lib.Result
import skip.ui.AccessibilityActionKind
import skip.ui.AccessibilityCustomContentKey
import skip.ui.AccessibilityRotorContent
import skip.ui.AccessibilitySystemRotor
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ContentMarginPlacement
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.FillStyle
import skip.ui.LazyVStack
import skip.ui.LocalizedStringKey
import skip.ui.Namespace
import skip.ui.NavigationSplitView
import skip.ui.ScrollView
import skip.ui.ScrollViewProxy
import skip.ui.ScrollViewReader
import skip.ui.SearchFieldPlacement
import skip.ui.SensoryFeedback
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.UnitPoint
import skip.ui.View
import skip.ui.Visibility
import skip.ui.withAnimation

/**
 * Takes its data through the constructor and keeps the objects in private read-only fields, so the
 * references never change after construction, though the state behind them can.
 */
class ContentView(value: Double? = null, games: Games, purchases: Purchases, ratings: GameRatings, stories: Stories, date: Date = Date()): View {
    /**
     * body reads this field, not the constructor parameter, since constructor parameters are out
     * of scope inside a property getter.
     */
    private val games: Games = games
    private val purchases: Purchases = purchases
    private val ratings: GameRatings = ratings
    private val stories: Stories = stories
    /**
     * The default Date() is evaluated when the constructor runs, not when body is built, so one
     * instance keeps the same date across every body evaluation.
     */
    private val date: Date = date

    /**
     * A computed getter, so a fresh view tree is built on every read and picks up current games
     * values. The detail column force-unwraps games.selectedStory, so it must be non-null whenever
     * that column is built, or a NullPointerException is thrown. The story's view is scaled by 1.0
     * on both axes when animateDetailView is true and by 1.5 when false, so a 200-point-wide view
     * draws 300 points wide.
     */
    override val body: View
        get() {
            // The first closure is the sidebar and detail is the last column. The title falls back
            // when no sidebar item is selected. The subtitle only has text when selectedSidebar
            // equals SidebarItem.library: with a library count of 12 it reads "You have 12 games",
            // and any other item gives no text.
            return NavigationSplitView({
                // The proxy is captured by the button action below, so the scroll request is made
                // when the button is tapped, not when body is built.
                ScrollViewReader({ proxy: ScrollViewProxy ->
                    ScrollView({
                        // foregroundStyle, bold and padding are chained onto this stack, so they
                        // style both the greeting and the button label and pad the stack as a
                        // whole.
                        LazyVStack({
                            Text("Hey")
                            // The action reads games.onDeck at tap time, so entries added after
                            // body was built are still reached. withAnimation makes the resulting
                            // position change animate instead of jumping.
                            Button("Scroll", action = {
                                withAnimation {
                                    // Does nothing when games.onDeck is empty, because last is
                                    // null. The id passed here must match an id of a row the
                                    // ScrollViewReader can reach, or the scroll does nothing.
                                    games.onDeck.last?.let { proxy.scrollTo(it.id) }
                                }
                            })
                        }).foregroundStyle(Color.yellow).bold().padding()
                    })
                }).navigationTitle(Text(games.selectedSidebar?.title ?: "")).navigationSubtitle(if (games.selectedSidebar == SidebarItem.library) "You have ${games.library.count} games" else "")
            }, content = {
            }, detail = {
                games.selectedStory!!.view.scaleEffect(x = if (games.animateDetailView) 1.0 else 1.5, y = if (games.animateDetailView) 1.0 else 1.5)
            })
        }

    /**
     * The spread operator passes placements on as separate vararg elements rather than as one
     * array argument. With no placements given, the inherited call receives none either.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarVisibility(visibility, *placements)
    }

    /**
     * The deprecation annotation makes calls made through a ContentView reference raise a compiler
     * warning. The result is still the inherited one for the same key.
     */
    @Deprecated("")
    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super.typeSelectEquivalent(key)
    }

    /**
     * The action closure is handed on without being called here; whether and when it runs is up to
     * the inherited code.
     */
    @Deprecated("")
    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View {
        return super.accessibilityAction(kind, action)
    }

    /**
     * value is typed Any?, so null is passed through as is together with the plain String label.
     */
    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, label: String, value: Any?): View {
        return super.accessibilityCustomContent(key, label, value)
    }

    override fun accessibilityHint(text: Text): View {
        return super.accessibilityHint(text)
    }

    /**
     * flag is passed along in the same position without being read; accessibilityValue below has
     * the same Text-plus-flag shape.
     */
    override fun accessibilityLabel(text: Text, flag: Boolean): View {
        return super.accessibilityLabel(text, flag)
    }

    /**
     * ID appears in no parameter, so Kotlin cannot infer it from the arguments, and a caller must
     * state both type arguments explicitly.
     */
    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, value: Any?, extra: Any?): View {
        return super.accessibilityRotor(label, entries, value, extra)
    }

    override fun accessibilityValue(text: Text, flag: Boolean): View {
        return super.accessibilityValue(text, flag)
    }

    /**
     * actions and message are builder closures handed on unevaluated. isPresented is forwarded as
     * the same Binding reference the caller supplied.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View {
        return super.alert(title, isPresented, actions, message)
    }

    /**
     * Shape and fill style are forwarded in the same order; nothing is drawn or checked here.
     */
    override fun background(shape: Shape, style: FillStyle): View {
        return super.background(shape, style)
    }

    override fun badge(key: LocalizedStringKey): View {
        return super.badge(key)
    }

    /**
     * visibility sits between isPresented and actions in both the signature and the forwarded
     * call, so the argument order lines up exactly.
     */
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, actions: () -> View, message: () -> View): View {
        return super.confirmationDialog(title, isPresented, visibility, actions, message)
    }

    /**
     * edges is an Edge.Set, so several edges can arrive in one argument and reach the inherited
     * modifier unchanged.
     */
    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, insets, placement)
    }

    /**
     * The single-menu form; the two-menu overload further down adds a secondary menu view.
     */
    override fun contextMenu(menu: View): View {
        return super.contextMenu(menu)
    }

    @Deprecated("")
    override fun dialogSuppressionToggle(text: Text, isOn: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(text, isOn)
    }

    /**
     * transform maps Any? to Any? and is forwarded without being applied here.
     */
    @Deprecated("")
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, value: Any?, transform: (Any?) -> Any?): View {
        return super.dragContainer(type, id, value, transform)
    }

    /**
     * The out projection lets onResult accept a Result whose failure is any subtype of
     * skip.lib.Error. Both callbacks are forwarded uncalled.
     */
    @Deprecated("")
    override fun fileMover(isPresented: Binding<Boolean>, urls: Collection<URL>, onResult: (Result<Array<URL>, out skip.lib.Error>) -> Unit, onCancel: () -> Unit): View {
        return super.fileMover(isPresented, urls, onResult, onCancel)
    }

    /**
     * width and height are nullable, and null is forwarded as null rather than being replaced with
     * a size here.
     */
    override fun frame(width: Double?, height: Double?, alignment: Alignment): View {
        return super.frame(width, height, alignment)
    }

    @Deprecated("")
    override fun help(text: Text): View {
        return super.help(text)
    }

    /**
     * D is bounded by Any, so the KClass<D> always names a non-null type. The destination builder
     * is forwarded as given.
     */
    override fun <D : Any> navigationDestination(type: KClass<D>, destination: (D) -> View): View {
        return super.navigationDestination(type, destination)
    }

    /**
     * Takes Text. body's navigationSubtitle call passes a String, which this Text-typed override
     * cannot accept.
     */
    @Deprecated("")
    override fun navigationSubtitle(text: Text): View {
        return super.navigationSubtitle(text)
    }

    /**
     * body's title is built with Text, which matches the Text overload by type rather than this
     * key-based one.
     */
    override fun navigationTitle(key: LocalizedStringKey): View {
        return super.navigationTitle(key)
    }

    /**
     * The action takes no arguments; the other onChange override differs only in taking the old
     * and new values.
     */
    override fun <V> onChange(value: V, flag: Boolean, action: () -> Unit): View {
        return super.onChange(value, flag, action)
    }

    /**
     * The Edge.Set form of overlay; the shape-and-fill forms appear further down.
     */
    override fun overlay(style: ShapeStyle, edges: Edge.Set): View {
        return super.overlay(style, edges)
    }

    override fun padding(insets: EdgeInsets): View {
        return super.padding(insets)
    }

    /**
     * body's scaleEffect call is made on the story's view, not on ContentView, so this
     * CGSize-and-anchor override plays no part in it.
     */
    override fun scaleEffect(size: CGSize, anchor: UnitPoint): View {
        return super.scaleEffect(size, anchor)
    }

    /**
     * The text Binding is forwarded as the same reference, with the placement and key prompt.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringKey): View {
        return super.searchable(text, placement, prompt)
    }

    /**
     * T is bounded by Any, so value cannot be null. compare is handed on as given for the
     * inherited code to use.
     */
    override fun <T : Any> sensoryFeedback(feedback: SensoryFeedback, value: T, compare: (T, T) -> Boolean): View {
        return super.sensoryFeedback(feedback, value, compare)
    }

    /**
     * The single-argument toolbar form; the vararg overload further down also takes placements.
     */
    override fun toolbar(visibility: Visibility): View {
        return super.toolbar(visibility)
    }

    /**
     * Like toolbar above, this one-argument form is paired with a vararg placements overload
     * further down.
     */
    override fun toolbarBackground(visibility: Visibility): View {
        return super.toolbarBackground(visibility)
    }

    /**
     * The Text form of the deprecated type-select modifier, forwarded the same way as the key form
     * earlier.
     */
    @Deprecated("")
    override fun typeSelectEquivalent(text: Text): View {
        return super.typeSelectEquivalent(text)
    }

    /**
     * A deprecated key-labelled form of accessibilityAction; the action closure goes through
     * uncalled.
     */
    @Deprecated("")
    override fun accessibilityAction(key: LocalizedStringKey, action: () -> Unit): View {
        return super.accessibilityAction(key, action)
    }

    /**
     * The resource-labelled variant of accessibilityCustomContent, with value again passed as
     * Any?.
     */
    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, resource: LocalizedStringResource, value: Any?): View {
        return super.accessibilityCustomContent(key, resource, value)
    }

    /**
     * The rotor content builder is forwarded without being evaluated here.
     */
    @Deprecated("")
    override fun accessibilityRotor(resource: LocalizedStringResource, content: () -> AccessibilityRotorContent): View {
        return super.accessibilityRotor(resource, content)
    }

    /**
     * value is passed alongside content, which expects that same T; the value is not inspected
     * here.
     */
    override fun <T> alert(resource: LocalizedStringResource, isPresented: Binding<Boolean>, value: T, content: (T) -> View): View {
        return super.alert(resource, isPresented, value, content)
    }

    /**
     * inset is an Int and is forwarded without any range check.
     */
    override fun background(style: ShapeStyle, inset: Int): View {
        return super.background(style, inset)
    }

    override fun badge(text: Text): View {
        return super.badge(text)
    }

    override fun <T> confirmationDialog(resource: LocalizedStringResource, isPresented: Binding<Boolean>, visibility: Visibility, value: T, content: (T) -> View): View {
        return super.confirmationDialog(resource, isPresented, visibility, value, content)
    }

    /**
     * The two-menu form: both views are passed on in the order received.
     */
    override fun contextMenu(menu: View, secondaryMenu: View): View {
        return super.contextMenu(menu, secondaryMenu)
    }

    /**
     * The items closure maps Any? to a collection and is forwarded without being called.
     */
    @Deprecated("")
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, items: (Any?) -> Collection<*>): View {
        return super.dragContainer(type, id, items)
    }

    /**
     * Boolean binding form: the destination builder takes no argument, unlike the value-carrying
     * overloads.
     */
    override fun navigationDestination(isPresented: Binding<Boolean>, destination: () -> View): View {
        return super.navigationDestination(isPresented, destination)
    }

    /**
     * body's navigationTitle(Text(...)) matches this overload by type, but that call is made on
     * the ScrollViewReader, not on ContentView.
     */
    override fun navigationTitle(text: Text): View {
        return super.navigationTitle(text)
    }

    /**
     * This action receives two V values, whereas the earlier onChange override's action takes
     * none.
     */
    override fun <V> onChange(value: V, flag: Boolean, action: (V, V) -> Unit): View {
        return super.onChange(value, flag, action)
    }

    /**
     * Fill style is forwarded with the shape; the two-flag variant appears further down.
     */
    override fun overlay(style: ShapeStyle, shape: Shape, fill: FillStyle): View {
        return super.overlay(style, shape, fill)
    }

    /**
     * Same as the earlier searchable override except the prompt is Text rather than a key.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: Text): View {
        return super.searchable(text, placement, prompt)
    }

    /**
     * As with toolbarVisibility, the spread operator keeps placements as separate vararg elements.
     */
    override fun toolbar(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbar(visibility, *placements)
    }

    /**
     * Same spread forwarding as toolbar above, for the background visibility.
     */
    override fun toolbarBackground(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(visibility, *placements)
    }

    /**
     * A deprecated Text-labelled form of accessibilityAction.
     */
    @Deprecated("")
    override fun accessibilityAction(text: Text, action: () -> Unit): View {
        return super.accessibilityAction(text, action)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, label: LocalizedStringKey, value: Any?): View {
        return super.accessibilityCustomContent(key, label, value)
    }

    /**
     * Each IntRange in ranges reaches the inherited rotor untouched; the array is not copied or
     * sorted here.
     */
    @Deprecated("")
    override fun accessibilityRotor(resource: LocalizedStringResource, ranges: Array<IntRange>): View {
        return super.accessibilityRotor(resource, ranges)
    }

    /**
     * Adds secondaryContent, which also takes the T value, to the generic alert form.
     */
    override fun <T> alert(resource: LocalizedStringResource, isPresented: Binding<Boolean>, value: T, content: (T) -> View, secondaryContent: (T) -> View): View {
        return super.alert(resource, isPresented, value, content, secondaryContent)
    }

    /**
     * The edges form of background; Edge.Set allows several edges in one argument.
     */
    override fun background(style: ShapeStyle, edges: Edge.Set): View {
        return super.background(style, edges)
    }

    /**
     * Confirmation-dialog counterpart of the two-builder generic alert, with visibility inserted
     * before the value.
     */
    override fun <T> confirmationDialog(resource: LocalizedStringResource, isPresented: Binding<Boolean>, visibility: Visibility, value: T, content: (T) -> View, secondaryContent: (T) -> View): View {
        return super.confirmationDialog(resource, isPresented, visibility, value, content, secondaryContent)
    }

    /**
     * The items array goes through the same transform parameter without being transformed here.
     */
    @Deprecated("")
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, items: Array<Any?>, transform: (Array<Any?>) -> Collection<*>): View {
        return super.dragContainer(type, id, items, transform)
    }

    /**
     * D is unbounded here, so the bound value may have a nullable type, unlike the KClass form
     * above.
     */
    override fun <D> navigationDestination(isPresented: Binding<D>, destination: (D) -> View): View {
        return super.navigationDestination(isPresented, destination)
    }

    /**
     * Both flags are forwarded in the order given without being read here.
     */
    override fun overlay(style: ShapeStyle, shape: Shape, flag: Boolean, otherFlag: Boolean): View {
        return super.overlay(style, shape, flag, otherFlag)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, text: Text, value: Any?): View {
        return super.accessibilityCustomContent(key, text, value)
    }

    /**
     * EntryModel is unconstrained, so any entry type is accepted and passed with value.
     */
    @Deprecated("")
    override fun <EntryModel> accessibilityRotor(resource: LocalizedStringResource, entries: Array<EntryModel>, value: Any?): View {
        return super.accessibilityRotor(resource, entries, value)
    }

    /**
     * The single-builder alert form for a resource title.
     */
    override fun alert(resource: LocalizedStringResource, isPresented: Binding<Boolean>, action: () -> View): View {
        return super.alert(resource, isPresented, action)
    }

    /**
     * Mirrors the overlay fill form above, but for background.
     */
    override fun background(style: ShapeStyle, shape: Shape, fill: FillStyle): View {
        return super.background(style, shape, fill)
    }

    override fun confirmationDialog(resource: LocalizedStringResource, isPresented: Binding<Boolean>, visibility: Visibility, action: () -> View): View {
        return super.confirmationDialog(resource, isPresented, visibility, action)
    }

    /**
     * Places a view as an overlay with the given alignment; nothing is measured here.
     */
    override fun overlay(view: View, alignment: Alignment): View {
        return super.overlay(view, alignment)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: LocalizedStringKey, label: String, value: Any?): View {
        return super.accessibilityCustomContent(key, label, value)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(resource: LocalizedStringResource, entries: Array<EntryModel>, value: Any?, extra: Any?): View {
        return super.accessibilityRotor(resource, entries, value, extra)
    }

    /**
     * Two builders, primary then secondary, forwarded in that order.
     */
    override fun alert(resource: LocalizedStringResource, isPresented: Binding<Boolean>, primary: () -> View, secondary: () -> View): View {
        return super.alert(resource, isPresented, primary, secondary)
    }

    /**
     * Background counterpart of the two-flag overlay form.
     */
    override fun background(style: ShapeStyle, shape: Shape, flag: Boolean, otherFlag: Boolean): View {
        return super.background(style, shape, flag, otherFlag)
    }

    override fun confirmationDialog(resource: LocalizedStringResource, isPresented: Binding<Boolean>, visibility: Visibility, primary: () -> View, secondary: () -> View): View {
        return super.confirmationDialog(resource, isPresented, visibility, primary, secondary)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: LocalizedStringKey, label: LocalizedStringKey, value: Any?): View {
        return super.accessibilityCustomContent(key, label, value)
    }

    /**
     * A system rotor replaces the label here; the content builder is forwarded unevaluated.
     */
    @Deprecated("")
    override fun accessibilityRotor(rotor: AccessibilitySystemRotor, content: () -> AccessibilityRotorContent): View {
        return super.accessibilityRotor(rotor, content)
    }

    /**
     * The LocalizedStringKey counterpart of the resource-titled generic alert.
     */
    override fun <T> alert(key: LocalizedStringKey, isPresented: Binding<Boolean>, value: T, content: (T) -> View): View {
        return super.alert(key, isPresented, value, content)
    }

    /**
     * View-based background: the view and alignment go through unchanged.
     */
    override fun background(view: View, alignment: Alignment): View {
        return super.background(view, alignment)
    }

    override fun <T> confirmationDialog(key: LocalizedStringKey, isPresented: Binding<Boolean>, visibility: Visibility, value: T, content: (T) -> View): View {
        return super.confirmationDialog(key, isPresented, visibility, value, content)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: LocalizedStringKey, text: Text, value: Any?): View {
        return super.accessibilityCustomContent(key, text, value)
    }

    /**
     * Ranges form for a system rotor, forwarded like the resource-based version.
     */
    @Deprecated("")
    override fun accessibilityRotor(rotor: AccessibilitySystemRotor, ranges: Array<IntRange>): View {
        return super.accessibilityRotor(rotor, ranges)
    }

    override fun <T> alert(key: LocalizedStringKey, isPresented: Binding<Boolean>, value: T, content: (T) -> View, secondaryContent: (T) -> View): View {
        return super.alert(key, isPresented, value, content, secondaryContent)
    }

    override fun <T> confirmationDialog(key: LocalizedStringKey, isPresented: Binding<Boolean>, visibility: Visibility, value: T, content: (T) -> View, secondaryContent: (T) -> View): View {
        return super.confirmationDialog(key, isPresented, visibility, value, content, secondaryContent)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(text: Text, label: Text, value: Any?): View {
        return super.accessibilityCustomContent(text, label, value)
    }

    /**
     * EntryModel must implement Identifiable, a bound the unconstrained overloads do not have.
     */
    @Deprecated("")
    override fun <EntryModel : Identifiable<*>> accessibilityRotor(rotor: AccessibilitySystemRotor, entries: Array<EntryModel>, value: Any?): View {
        return super.accessibilityRotor(rotor, entries, value)
    }

    /**
     * Key-titled single-builder alert.
     */
    override fun alert(key: LocalizedStringKey, isPresented: Binding<Boolean>, action: () -> View): View {
        return super.alert(key, isPresented, action)
    }

    override fun confirmationDialog(key: LocalizedStringKey, isPresented: Binding<Boolean>, visibility: Visibility, action: () -> View): View {
        return super.confirmationDialog(key, isPresented, visibility, action)
    }

    /**
     * As with the other two-type-parameter rotors, ID must be given explicitly by the caller.
     */
    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(rotor: AccessibilitySystemRotor, entries: Array<EntryModel>, value: Any?, extra: Any?): View {
        return super.accessibilityRotor(rotor, entries, value, extra)
    }

    override fun alert(key: LocalizedStringKey, isPresented: Binding<Boolean>, primary: () -> View, secondary: () -> View): View {
        return super.alert(key, isPresented, primary, secondary)
    }

    override fun confirmationDialog(key: LocalizedStringKey, isPresented: Binding<Boolean>, visibility: Visibility, primary: () -> View, secondary: () -> View): View {
        return super.confirmationDialog(key, isPresented, visibility, primary, secondary)
    }

    @Deprecated("")
    override fun accessibilityRotor(key: LocalizedStringKey, content: () -> AccessibilityRotorContent): View {
        return super.accessibilityRotor(key, content)
    }

    /**
     * The presented state arrives as a read function plus a change callback instead of a Binding;
     * both are forwarded uncalled.
     */
    override fun alert(text: Text, isOn: () -> Boolean, onToggle: (Boolean) -> Unit, view: View): View {
        return super.alert(text, isOn, onToggle, view)
    }

    /**
     * index is an Int passed through without any range check, together with the read and change
     * functions.
     */
    override fun confirmationDialog(text: Text, isOn: () -> Boolean, onToggle: (Boolean) -> Unit, index: Int, view: View): View {
        return super.confirmationDialog(text, isOn, onToggle, index, view)
    }

    @Deprecated("")
    override fun accessibilityRotor(key: LocalizedStringKey, ranges: Array<IntRange>): View {
        return super.accessibilityRotor(key, ranges)
    }

    /**
     * Adds a second view to the function-based alert form.
     */
    override fun alert(text: Text, isOn: () -> Boolean, onToggle: (Boolean) -> Unit, view: View, secondaryView: View): View {
        return super.alert(text, isOn, onToggle, view, secondaryView)
    }

    /**
     * Adds a second view to the function-based dialog form, keeping index in place.
     */
    override fun confirmationDialog(text: Text, isOn: () -> Boolean, onToggle: (Boolean) -> Unit, index: Int, view: View, secondaryView: View): View {
        return super.confirmationDialog(text, isOn, onToggle, index, view, secondaryView)
    }

    @Deprecated("")
    override fun <EntryModel> accessibilityRotor(key: LocalizedStringKey, entries: Array<EntryModel>, value: Any?): View {
        return super.accessibilityRotor(key, entries, value)
    }

    /**
     * Text-titled generic alert; value and content are forwarded together.
     */
    override fun <T> alert(text: Text, isPresented: Binding<Boolean>, value: T, content: (T) -> View): View {
        return super.alert(text, isPresented, value, content)
    }

    override fun <T> confirmationDialog(text: Text, isPresented: Binding<Boolean>, visibility: Visibility, value: T, content: (T) -> View): View {
        return super.confirmationDialog(text, isPresented, visibility, value, content)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(key: LocalizedStringKey, entries: Array<EntryModel>, value: Any?, extra: Any?): View {
        return super.accessibilityRotor(key, entries, value, extra)
    }

    override fun <T> alert(text: Text, isPresented: Binding<Boolean>, value: T, content: (T) -> View, secondaryContent: (T) -> View): View {
        return super.alert(text, isPresented, value, content, secondaryContent)
    }

    override fun <T> confirmationDialog(text: Text, isPresented: Binding<Boolean>, visibility: Visibility, value: T, content: (T) -> View, secondaryContent: (T) -> View): View {
        return super.confirmationDialog(text, isPresented, visibility, value, content, secondaryContent)
    }

    /**
     * Text-labelled rotor whose content builder is forwarded unevaluated.
     */
    @Deprecated("")
    override fun accessibilityRotor(text: Text, content: () -> AccessibilityRotorContent): View {
        return super.accessibilityRotor(text, content)
    }

    override fun alert(text: Text, isPresented: Binding<Boolean>, action: () -> View): View {
        return super.alert(text, isPresented, action)
    }

    override fun confirmationDialog(text: Text, isPresented: Binding<Boolean>, visibility: Visibility, action: () -> View): View {
        return super.confirmationDialog(text, isPresented, visibility, action)
    }

    @Deprecated("")
    override fun accessibilityRotor(text: Text, ranges: Array<IntRange>): View {
        return super.accessibilityRotor(text, ranges)
    }

    /**
     * Text-titled alert with primary and secondary builders passed in order.
     */
    override fun alert(text: Text, isPresented: Binding<Boolean>, primary: () -> View, secondary: () -> View): View {
        return super.alert(text, isPresented, primary, secondary)
    }

    override fun confirmationDialog(text: Text, isPresented: Binding<Boolean>, visibility: Visibility, primary: () -> View, secondary: () -> View): View {
        return super.confirmationDialog(text, isPresented, visibility, primary, secondary)
    }

    /**
     * Entries must implement Identifiable; value is forwarded as Any?.
     */
    @Deprecated("")
    override fun <EntryModel : Identifiable<*>> accessibilityRotor(text: Text, entries: Array<EntryModel>, value: Any?): View {
        return super.accessibilityRotor(text, entries, value)
    }

    /**
     * The last override; ID again cannot be inferred from the arguments.
     */
    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(text: Text, entries: Array<EntryModel>, value: Any?, extra: Any?): View {
        return super.accessibilityRotor(text, entries, value, extra)
    }
}
