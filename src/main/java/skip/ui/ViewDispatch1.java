/*
 * Wraps a caller-supplied Function1 and routes each single-argument call through one of thirty
 * adapter methods chosen by kind. The gesture, layout, deletion and URL cases cast p0 to a
 * specific type and pass the function first. The ForEach, list and table cases, 10 through 28,
 * pass p0 uncast and the function second. Whatever the chosen method returns becomes the result of
 * invoke.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.IntSet;

public final class ViewDispatch1 implements Function1 {

    /**
     * kind is not validated, so any value above 28 or below 0 dispatches to View.handleOpenURL.
     */
    public ViewDispatch1(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // Cases 1 through 6 cover the magnify, rotate and drag gestures, with a separate
            // changed and ended callback for each. Each case casts p0 to its gesture's Value type.
            case 0:
                return AsyncImage.contentForPhase(this.function, (AsyncImagePhase) p0);
            case 1:
                return BridgedGesture.onMagnifyChanged(this.function, (MagnifyGesture.Value) p0);
            case 2:
                return BridgedGesture.onRotateChanged(this.function, (RotateGesture.Value) p0);
            case 3:
                return BridgedGesture.onMagnifyEnded(this.function, (MagnifyGesture.Value) p0);
            case 4:
                return BridgedGesture.onRotateEnded(this.function, (RotateGesture.Value) p0);
            case 5:
                return BridgedGesture.onDragChanged(this.function, (DragGesture.Value) p0);
            case 6:
                return BridgedGesture.onDragEnded(this.function, (DragGesture.Value) p0);
            // Cases 7 and 8 both take an androidx.compose.ui.layout.x. They differ only in which
            // ComposeExtensionsKt callback runs.
            case 7:
                return ComposeExtensionsKt.onPositioned(this.function, (androidx.compose.ui.layout.x) p0);
            case 8:
                return ComposeExtensionsKt.onPlaced(this.function, (androidx.compose.ui.layout.x) p0);
            case 9:
                return ForEach.onDeleteIndices(this.function, (IntSet) p0);
            // From this case on, the element comes first and the function second. p0 may be any
            // object because no cast is applied.
            case 10:
                return ForEach.elementId(p0, this.function);
            case 11:
                return ForEachKt.elementId(p0, this.function);
            case 12:
                return ForEachKt.elementKey(p0, this.function);
            case 13:
                return ForEachKt.elementTag(p0, this.function);
            case 14:
                return ForEachKt.elementContent(p0, this.function);
            case 15:
                return ForEachKt.elementView(p0, this.function);
            case 16:
                return ListKt.rowId(p0, this.function);
            case 17:
                return ListKt.rowKey(p0, this.function);
            case 18:
                return ListKt.rowTag(p0, this.function);
            case 19:
                return ListKt.rowContent(p0, this.function);
            case 20:
                return ListKt.rowView(p0, this.function);
            // Table cases 21 through 28 cover rows, columns and cells.
            case 21:
                return TableKt.rowId(p0, this.function);
            case 22:
                return TableKt.rowKey(p0, this.function);
            case 23:
                return TableKt.rowTag(p0, this.function);
            case 24:
                return TableKt.rowContent(p0, this.function);
            case 25:
                return TableKt.columnContent(p0, this.function);
            case 26:
                return TableKt.columnValue(p0, this.function);
            case 27:
                return TableKt.cellContent(p0, this.function);
            case 28:
                return TableKt.cellValue(p0, this.function);
            // The default branch expects a URL; an object of any other type raises
            // ClassCastException.
            default:
                return View.handleOpenURL(this.function, (URL) p0);
        }
    }

    private final Function1 function;

    private final int kind;
}
