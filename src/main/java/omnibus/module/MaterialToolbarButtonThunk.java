/*
 * Binds one MaterialToolbarButton to a no-argument kotlin function. It calls
 * MaterialToolbarButton.thunk0 when the index is 0 and thunk1 for any other index, and returns
 * that result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class MaterialToolbarButtonThunk implements Function0 {
    public MaterialToolbarButtonThunk(MaterialToolbarButton button, int index) {
        super();
        this.index = index;
        this.button = button;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MaterialToolbarButton.thunk0(this.button);
            default:
                return MaterialToolbarButton.thunk1(this.button);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    /**
     * Passed unchanged to whichever thunk runs.
     */
    public final MaterialToolbarButton button;
}
