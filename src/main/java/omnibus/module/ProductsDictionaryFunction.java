/*
 * Gives Products three change callbacks in one Function1 class, each forwarded with the captured
 * Products instance. Selector 0 takes a new products Dictionary, 1 the Date of the last price
 * fetch, and any other value a Dictionary of sort prices.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Dictionary;

public final class ProductsDictionaryFunction implements Function1 {
    public final int selector;
    public final Products products;

    public ProductsDictionaryFunction(Products products, int selector) {
        this.selector = selector;
        this.products = products;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Products products = this.products;
        switch (selector) {
            case 0:
                return Products.onProductsChanged(products, (Dictionary) arg);
            case 1:
                return Products.onPricesLastFetchedAtChanged(products, (Date) arg);
            default:
                return Products.onSortPricesChanged(products, (Dictionary) arg);
        }
    }
}
