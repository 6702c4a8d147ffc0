/*
 * Pairs a GameRating with a HeaderView and exposes them as a no-argument kotlin function. invoke
 * calls the HeaderView.thunk method the index chooses, passing the rating and then the view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class HeaderViewThunk implements Function0 {
    public HeaderViewThunk(GameRating rating, HeaderView view, int index) {
        super();
        this.index = index;
        this.rating = rating;
        this.view = view;
    }
    
    /**
     * Shorthand that fixes the index at 5, so calling invoke on new HeaderViewThunk(r, v) runs
     * HeaderView.thunk5(r, v).
     */
    public HeaderViewThunk(GameRating rating, HeaderView view) {
        this(rating, view, 5);
    }
    
    @Override
    public final Object invoke() {
        // Indexes 0 to 5 map to thunk0 to thunk5; every other value, 6 included, falls through to
        // thunk6.
        switch (this.index) {
            case 0:
                return HeaderView.thunk0(this.rating, this.view);
            case 1:
                return HeaderView.thunk1(this.rating, this.view);
            case 2:
                return HeaderView.thunk2(this.rating, this.view);
            case 3:
                return HeaderView.thunk3(this.rating, this.view);
            case 4:
                return HeaderView.thunk4(this.rating, this.view);
            case 5:
                return HeaderView.thunk5(this.rating, this.view);
            default:
                return HeaderView.thunk6(this.rating, this.view);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final HeaderView view;
    
    public final GameRating rating;
}
