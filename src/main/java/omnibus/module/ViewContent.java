/*
 * One three-argument Compose content function type shared by three unrelated targets, each taking
 * two doubles and one object. The constructor chosen, told apart by parameter order and the
 * object's type, fixes the index. invoke casts the stored object back to that type before calling
 * the target.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.foundation.URL;
import skip.ui.ComposeContext;
import skip.ui.UnitPoint;
import skip.ui.View;

public final class ViewContent implements Function3 {
    /**
     * The (double, SearchGridListSwitcherView, double) form sets index 0, which runs
     * SearchGridListSwitcherView.content0.
     */
    public ViewContent(double x, SearchGridListSwitcherView target, double y) {
        super();
        this.index = 0;
        this.x = x;
        this.target = target;
        this.y = y;
    }
    
    /**
     * The (double, double, UnitPoint) form sets index 2; the index numbers do not follow the order
     * of the constructors.
     */
    public ViewContent(double x, double y, UnitPoint target) {
        super();
        this.index = 2;
        this.x = x;
        this.y = y;
        this.target = target;
    }
    
    /**
     * The (URL, double, double) form sets index 1, which runs TopCarouselStoryCard.content0.
     */
    public ViewContent(URL target, double x, double y) {
        super();
        this.index = 1;
        this.target = target;
        this.x = x;
        this.y = y;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // Index 0 passes the object between x and y, while indexes 1 and 2 pass it before
                // or after both doubles, mirroring each constructor's parameter order.
                return SearchGridListSwitcherView.content0(this.x, (SearchGridListSwitcherView) this.target, this.y, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return TopCarouselStoryCard.content0((URL) this.target, this.x, this.y, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return View.X3(this.x, this.y, (UnitPoint) this.target, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final double x;
    
    /**
     * Holds the SearchGridListSwitcherView, URL or UnitPoint. The cast in invoke matches because
     * the index and this target are both set once, by the same constructor.
     */
    public final Object target;
    
    public final double y;
}
