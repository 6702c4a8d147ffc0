/*
 * Binds URLComponents and a case number into a one-argument Kotlin function that forwards to one
 * of three static methods.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class URLComponentsFunction implements Function1 {
    public final int index;
    public final URLComponents components;

    public URLComponentsFunction(URLComponents components, int index) {
        this.index = index;
        this.components = components;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        URLComponents components = this.components;
        // Index 0 and the default both take an Array but call c and f respectively. Only index 1
        // takes a URL.
        switch (index) {
            case 0:
                return URLComponents.c(components, (Array) object);
            case 1:
                return URLComponents.a(components, (URL) object);
            default:
                return URLComponents.f(components, (Array) object);
        }
    }
}
