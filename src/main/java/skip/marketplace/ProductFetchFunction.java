/*
 * Turns a String identifier into a product by calling productForId with the captured flag, for use
 * as a Function1 mapper.
 */
package skip.marketplace;

import kotlin.jvm.functions.Function1;

public final class ProductFetchFunction
implements Function1
{
    public final boolean enabled;

    public ProductFetchFunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        return Marketplace$fetchProducts$2.productForId((String)object, this.enabled);
    }
}
