/*
 * Carries a PurchaseDetailView and a Game into a three-argument Compose content function. invoke
 * casts the context and composer, unboxes the flags, and calls the PurchaseDetailView.content
 * method the index picks. It always passes the view, then the game, then the Compose arguments.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PurchaseDetailViewContent implements Function3 {
    /**
     * Both references are kept as given, with no null check. The game is fixed for the life of
     * this object, so a different game needs a new instance.
     */
    public PurchaseDetailViewContent(PurchaseDetailView view, Game game, int index) {
        super();
        this.index = index;
        this.view = view;
        this.game = game;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // Indexes 0 to 3 go to content0 to content3; index 4 and all other values go to
                // content4.
                return PurchaseDetailView.content0(this.view, this.game, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return PurchaseDetailView.content1(this.view, this.game, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return PurchaseDetailView.content2(this.view, this.game, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return PurchaseDetailView.content3(this.view, this.game, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return PurchaseDetailView.content4(this.view, this.game, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final PurchaseDetailView view;
    
    public final Game game;
}
