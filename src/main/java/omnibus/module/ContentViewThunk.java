/*
 * Wraps one ContentView together with an index, so that a no-argument kotlin function call runs
 * one of the ContentView.thunk methods on that view. invoke passes the stored view to the static
 * thunk the index picks and returns whatever that thunk returns.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ContentViewThunk implements Function0 {
    /**
     * The view is stored without a null check, so a null view reaches the chosen thunk as null.
     */
    public ContentViewThunk(ContentView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        // Indexes 0 through 20 map one-to-one to thunk0 through thunk20; for example, index 7 runs
        // ContentView.thunk7(view).
        switch (this.index) {
            case 0:
                return ContentView.thunk0(this.view);
            case 1:
                return ContentView.thunk1(this.view);
            case 2:
                return ContentView.thunk2(this.view);
            case 3:
                return ContentView.thunk3(this.view);
            case 4:
                return ContentView.thunk4(this.view);
            case 5:
                return ContentView.thunk5(this.view);
            case 6:
                return ContentView.thunk6(this.view);
            case 7:
                return ContentView.thunk7(this.view);
            case 8:
                return ContentView.thunk8(this.view);
            case 9:
                return ContentView.thunk9(this.view);
            case 10:
                return ContentView.thunk10(this.view);
            case 11:
                return ContentView.thunk11(this.view);
            case 12:
                return ContentView.thunk12(this.view);
            case 13:
                return ContentView.thunk13(this.view);
            case 14:
                return ContentView.thunk14(this.view);
            case 15:
                return ContentView.thunk15(this.view);
            case 16:
                return ContentView.thunk16(this.view);
            case 17:
                return ContentView.thunk17(this.view);
            case 18:
                return ContentView.thunk18(this.view);
            case 19:
                return ContentView.thunk19(this.view);
            case 20:
                return ContentView.thunk20(this.view);
            // Any other index, such as 21, 22 or -1, runs thunk21.
            default:
                return ContentView.thunk21(this.view);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    /**
     * Captured once at construction, so every invoke call passes this same instance to its thunk.
     */
    public final ContentView view;
}
