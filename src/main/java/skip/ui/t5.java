/*
 * Lets thirty view and helper types share one content function. The object, a ComposeContext and
 * an int are captured, and invoke passes them, with the Composer and the unboxed Integer, to that
 * type's static composable. Because d is held as Object, correctness rests on the selector
 * matching the object's real class. Each case casts d right before its call, so a mismatch throws
 * ClassCastException when invoked, not when the instance is built.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composes the content of d; a tells which type d is.
public final class t5 implements Function2 {
public final int a;
/**
 * Declared as Object so one class covers every case. Only the selector records its real type, and
 * the constructor never checks that the two agree.
 */
public final Object d;
public final ComposeContext b;
public final int c;

/**
 * The selector is the last argument, and the int before it goes to c. For example, new t5(text,
 * ctx, n, 21) composes through Text.q4. Passing 20 with the same Text would instead fail its cast
 * to TableColumn inside invoke.
 */
public t5(Object obj, ComposeContext composeContext, int i, int i2) {
    this.a = i2;
    this.d = obj;
    this.b = composeContext;
    this.c = i;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    // Each number is tied to one type and one static call. Renumbering a case changes both the
    // cast and the call for any instance built with that number, so new types need an unused
    // number.
    switch (this.a) {
        case 0:
            return LazySectionFooter.a((LazySectionFooter) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 1:
            return LazySectionHeader.a((LazySectionHeader) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 2:
            return LinearGradient.q4((LinearGradient) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 3:
            return Link.s4((Link) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 4:
            return List.m5((List) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 5:
            return Menu.I4((Menu) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 6:
            return ModifiedShape.s4((ModifiedShape) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 7:
            return NavigationLink.C4((NavigationLink) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 8:
            return NavigationStack.u5((NavigationStack) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 9:
            return RadialGradient.q4((RadialGradient) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 10:
            return ScrollView.v4((ScrollView) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 11:
            return ScrollViewReader.q4((ScrollViewReader) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        // Case 12 differs from the rest: d must be a SearchableState, and the call goes to
        // SearchKt.f rather than to a method of the captured type's own class.
        case 12:
            return SearchKt.f((SearchableState) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 13:
            return SecureField.s4((SecureField) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 14:
            return ShareLink.J4((ShareLink) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 15:
            return Slider.q4((Slider) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 16:
            return Spacer.q4((Spacer) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 17:
            return Stepper.r5((Stepper) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 18:
            return TabSection.v4((TabSection) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 19:
            return Table.F4((Table) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 20:
            return TableColumn.q4((TableColumn) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 21:
            return Text.q4((Text) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 22:
            return TextEditor.s4((TextEditor) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 23:
            return TextField.z4((TextField) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 24:
            return Toggle.G4((Toggle) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 25:
            return ToolbarItem.q4((ToolbarItem) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 26:
            return ToolbarItemGroup.u0((ToolbarItemGroup) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 27:
            return ToolbarSpacer.q4((ToolbarSpacer) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        case 28:
            return ToolbarTitleMenu.s4((ToolbarTitleMenu) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
        // Selector 29 and every value outside 0 to 28 land here, so d must then be a VStack or the
        // cast throws.
        default:
            return VStack.u4((VStack) this.d, this.b, this.c, (Composer) obj, ((Integer) obj2).intValue());
    }
}
}
