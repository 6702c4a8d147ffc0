/*
 * Binds a URLRequest and a case number into a one-argument Kotlin function that forwards to one of
 * four static methods.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class URLRequestFunction implements Function1 {
    public final int index;
    public final URLRequest request;

    public URLRequestFunction(URLRequest request, int index) {
        this.index = index;
        this.request = request;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        URLRequest request = this.request;
        // Index 0 takes a Dictionary and index 1 takes Data. Index 2 and every other index take a
        // URL but reach b and a respectively.
        switch (index) {
            case 0:
                return URLRequest.d(request, (Dictionary) object);
            case 1:
                return URLRequest.c(request, (Data) object);
            case 2:
                return URLRequest.b(request, (URL) object);
            default:
                return URLRequest.a(request, (URL) object);
        }
    }
}
