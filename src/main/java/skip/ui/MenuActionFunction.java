/*
 * Wraps a Menu in a no-argument Function0 whose invoke() calls Menu.F4, A4 or q4 with that menu,
 * according to selector. Selectors other than 0 and 1 all reach q4.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class MenuActionFunction implements Function0 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final Menu menu;

    public MenuActionFunction(Menu menu, int selector) {
        this.selector = selector;
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Menu menu = this.menu;
        switch (selector) {
            case 0:
                return Menu.F4(menu);
            case 1:
                return Menu.A4(menu);
            default:
                return Menu.q4(menu);
        }
    }
}
