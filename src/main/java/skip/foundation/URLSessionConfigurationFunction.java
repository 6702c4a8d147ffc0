/*
 * Binds a URLSessionConfiguration and a case number into a one-argument Kotlin function that
 * forwards the configuration and the argument to one of three static methods.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

public final class URLSessionConfigurationFunction implements Function1 {
    public final int index;
    public final URLSessionConfiguration configuration;

    public URLSessionConfigurationFunction(URLSessionConfiguration configuration, int index) {
        this.index = index;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        URLSessionConfiguration configuration = this.configuration;
        // Indexes 0 and 1 both take a Dictionary and differ only in target. Every other index
        // takes an Array, so index 2 and, say, 7 behave the same.
        switch (index) {
            case 0:
                return URLSessionConfiguration.a(configuration, (Dictionary) object);
            case 1:
                return URLSessionConfiguration.b(configuration, (Dictionary) object);
            default:
                return URLSessionConfiguration.c(configuration, (Array) object);
        }
    }
}
