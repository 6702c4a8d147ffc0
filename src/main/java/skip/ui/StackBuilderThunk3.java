/*
 * Shares one Function3 class among three composable builders: HStack rows, Picker menu items and
 * VStack columns. Each constructor fixes kind and packs its arguments into the same set of fields,
 * several of them typed as Object. invoke casts those fields back to the types its builder needs
 * and then adds the three call arguments. Each constructor and its invoke branch must therefore
 * agree on which field holds which value.
 */
package skip.ui;

import androidx.compose.material3.k8;
import androidx.compose.ui.c;
import androidx.compose.ui.d;
import androidx.compose.ui.r;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class StackBuilderThunk3 implements Function3 {

    /**
     * Kind 0, for HStack. group holds the row scope, modifier a d, stack the HStack, list the
     * result ArrayList, and flag the boolean p.
     */
    public StackBuilderThunk3(int index, androidx.compose.foundation.layout.g rowScope, d modifier, HStack stack, ArrayList result, boolean p, ComposeContext context) {
        this.kind = 0;
        this.index = index;
        this.group = rowScope;
        this.modifier = modifier;
        this.stack = stack;
        this.list = result;
        this.flag = p;
        this.context = context;
    }

    /**
     * Kind 1, for Picker. group holds the item list, modifier the Picker, stack the
     * androidx.compose.material3.h7 value and list the content Function3. The boolean named
     * onChanged is stored in flag.
     */
    public StackBuilderThunk3(java.util.List items, int selection, Picker modifier, boolean onChanged, androidx.compose.material3.h7 listState, Function3 content, ComposeContext context) {
        this.kind = 1;
        this.group = items;
        this.index = selection;
        this.modifier = modifier;
        this.flag = onChanged;
        this.stack = listState;
        this.list = content;
        this.context = context;
    }

    /**
     * Kind 2, for VStack. It is like kind 0, but modifier holds a c, and the result ArrayList
     * comes before the VStack in the parameter order.
     */
    public StackBuilderThunk3(int index, androidx.compose.foundation.layout.g columnScope, c modifier, ArrayList result, VStack stack, boolean p, ComposeContext context) {
        this.kind = 2;
        this.index = index;
        this.group = columnScope;
        this.modifier = modifier;
        this.list = result;
        this.stack = stack;
        this.flag = p;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // For objects built by these constructors, the casts of the Object fields match: each
        // branch reads only the fields its own constructor filled, with the same types. Null field
        // values also pass the casts.
        switch (this.kind) {
            case 0:
                return HStack.composeRow(this.index, (androidx.compose.foundation.layout.g) this.group, (d) this.modifier, (HStack) this.stack, (ArrayList) this.list, this.flag, this.context, (r) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
            case 1:
                return Picker.composeMenuItems((java.util.List) this.group, this.index, (Picker) this.modifier, this.flag, (androidx.compose.material3.h7) this.stack, (Function3) this.list, this.context, (k8) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
            default:
                return VStack.composeColumn(this.index, (androidx.compose.foundation.layout.g) this.group, (c) this.modifier, (ArrayList) this.list, (VStack) this.stack, this.flag, this.context, (r) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
        }
    }

    /**
     * Holds the layout scope for kinds 0 and 2, and a java.util.List for kind 1.
     */
    private final Object group;

    private final Object list;

    private final Object modifier;

    private final ComposeContext context;

    private final int index;

    private final int kind;

    private final Object stack;

    private final boolean flag;
}
