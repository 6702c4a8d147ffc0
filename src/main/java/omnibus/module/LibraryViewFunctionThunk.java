package omnibus.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument lambda that passes a captured function to one of LibraryView's helpers, chosen by kind.
public final class LibraryViewFunctionThunk implements Function0 {
    /**
     * 0 runs runWithCallback. Any other value runs runWithCompletion.
     */
    public final int kind;
    public final LibraryView view;
    /**
     * Handed to the helper unchanged. Whether and when it is called is up to that helper.
     */
    public final Function1 fn;

    public LibraryViewFunctionThunk(LibraryView view, Function1 fn, int kind) {
        this.kind = kind;
        this.view = view;
        this.fn = fn;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LibraryView.runWithCallback(this.view, this.fn);
            default:
                return LibraryView.runWithCompletion(this.view, this.fn);
        }
    }
}
