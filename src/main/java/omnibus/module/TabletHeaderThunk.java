/*
 * Captures a double, a TabletHeaderView and a GameRating as a no-argument kotlin function. invoke
 * calls TabletHeaderView.thunk0, thunk1 or thunk2, chosen by the index.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class TabletHeaderThunk implements Function0 {
    public TabletHeaderThunk(double value, TabletHeaderView view, GameRating rating, int index) {
        super();
        this.index = index;
        this.value = value;
        this.view = view;
        this.rating = rating;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Arguments go in the order value, view, rating, matching the constructor; index 2
                // and any other value run thunk2.
                return TabletHeaderView.thunk0(this.value, this.view, this.rating);
            case 1:
                return TabletHeaderView.thunk1(this.value, this.view, this.rating);
            default:
                return TabletHeaderView.thunk2(this.value, this.view, this.rating);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final TabletHeaderView view;
    
    public final GameRating rating;
    
    public final double value;
}
