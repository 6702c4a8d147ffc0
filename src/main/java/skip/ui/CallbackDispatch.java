/*
 * Turns a pair of captured objects into a Kotlin zero-argument callback whose target is fixed by
 * the case index given at construction. The pair is stored as plain Object, so each case casts
 * first and second back to the types its target expects. A mismatch between the index and the
 * stored objects shows up only when invoke runs, as a ClassCastException. Twenty-one routes span
 * AppStorage, buttons, lists, menus, pickers, scrolling, search, sharing and tables, with index 20
 * and any other unlisted value going to View.v2.
 */
package skip.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.foundation.LocalizedStringResource;
import skip.foundation.UserDefaults;

public final class CallbackDispatch implements Function0 {
    public final int caseIndex;
    /**
     * Its required type depends on caseIndex; for example index 0 needs a UserDefaults here and an
     * AppStorage in second.
     */
    public final Object first;
    /**
     * Likewise typed by caseIndex; index 11 needs a Navigator here and a NavigationLink in first.
     */
    public final Object second;

    public CallbackDispatch(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                return AppStorage.c((UserDefaults) first, (AppStorage) second);
            case 1:
                return AppStorageSupport.e((UserDefaults) first, (AppStorageSupport) second);
            case 2:
                return AsyncImage.r4((Function1) first, (Image) second);
            case 3:
                return Button.P4((String) first, (String) second);
            case 4:
                return Button.v4((LocalizedStringResource) first, (String) second);
            case 5:
                return Button.x4((LocalizedStringKey) first, (String) second);
            case 6:
                return ForEach.u4((Function0) first, (Function0) second);
            case 7:
                return LazyVGrid.L4((kotlinx.coroutines.y) first, (androidx.compose.foundation.lazy.grid.g0) second);
            case 8:
                return List.n5((kotlinx.coroutines.y) first, (org.burnoutcrew.reorderable.l) second);
            case 9:
                return ((Menu.Companion) null).h((Button) first, (Function1) second);
            case 10:
                return ((Menu.Companion) null).s((Function1) first, (Menu) second);
            case 11:
                return NavigationLink.u4((NavigationLink) first, (Navigator) second);
            case 12:
                return Picker.T4((Picker) first, (Renderable) second);
            case 13:
                // Cases 13 and 14 forward one of the pair without a cast, so any value, null
                // included, reaches the target as stored.
                return Picker.H4((Picker) first, second);
            case 14:
                return PickerSelectionView.t4(first, (PickerSelectionView) second);
            case 15:
                return PresentationKt.U((Binding) first, (Function0) second);
            case 16:
                return ScrollView.u4((kotlinx.coroutines.y) first, (androidx.compose.foundation.h2) second);
            case 17:
                return SearchKt.d((SearchableState) first, (androidx.compose.ui.focus.x) second);
            case 18:
                {
                    // The stored order is swapped relative to the call: first holds the Intent and
                    // second the Context, but ShareLink.Z4 takes the Context first.
                    Intent intent = (Intent) first;
                    return ShareLink.Z4((Context) second, intent);
                }
            case 19:
                return Table.z4((Table) first, (androidx.compose.runtime.b1) second);
            default:
                return View.v2((ShapeStyle) first, (Edge.Set) second);
        }
    }
}
