/*
 * Packs many zero-argument callbacks into one class. The integer kind chosen at construction picks
 * which static helper invoke calls, and the stored value is cast to that helper's parameter type
 * before being passed in. Kinds 0 to 2 call the PdfDecoder$decode$2 helpers for a file descriptor,
 * a renderer and a page. The remaining kinds read or build values from other UI types such as
 * AppStorage, Button, State and TabView.
 */
package skip.ui;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.d;

import skip.lib.Array;

public final class DeferredCall implements Function0 {

    /**
     * Kind must match the runtime type of value, because each case casts before its call. A
     * mismatch only throws ClassCastException when invoke runs, not when the object is
     * constructed.
     */
    public final int kind;
    public final Object value;

    public DeferredCall(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        // Any kind outside 0 to 17, negatives included, falls to the default branch and treats the
        // value as SensoryFeedback. For example, kind 42 holding a SensoryFeedback calls
        // View.feedbackValue.
        switch (kind) {
            case 0:
                return PdfDecoder$decode$2.releaseFileDescriptor((ParcelFileDescriptor)value);
            case 1:
                return PdfDecoder$decode$2.releaseRenderer((PdfRenderer)value);
            case 2:
                return PdfDecoder$decode$2.releasePage((PdfRenderer.Page)value);
            case 3:
                return AppStorage.storedValue((AppStorage)value);
            case 4:
                return Button.buttonRoleValue((ButtonRole)value);
            case 5:
                return Button.buttonAction((Button)value);
            case 6:
                return Environment.environmentValue((Environment)value);
            case 7:
                return EnvironmentValues.defaultValueForKey((d)value);
            case 8:
                return FocusState.focusValue((FocusState)value);
            case 9:
                return GridItem.Companion.gridItemsFrom((Array)value);
            case 10:
                return NavigationDestinationItemWrapper.destinationValue((NavigationDestinationItemWrapper)value);
            case 11:
                return NavigationStack.titleMenuValue((ToolbarTitleMenu)value);
            case 12:
                return Path.pathValue((Path)value);
            case 13:
                return PickerSelectionView.selectionValue((PickerSelectionView)value);
            case 14:
                return State.stateValue((State)value);
            case 15:
                return TabView.tabEntryValue((androidx.navigation3.runtime.f)value);
            case 16:
                return TabView.tabItemValue((TabItemModifier)value);
            case 17:
                return View.focusRequesterValue((androidx.compose.ui.focus.x)value);
            default:
                return View.feedbackValue((SensoryFeedback)value);
        }
    }
}
