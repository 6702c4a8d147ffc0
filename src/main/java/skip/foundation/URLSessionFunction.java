/*
 * Binds a URLSession and a case number into a one-argument Kotlin function: index 0 forwards a
 * URLSessionDelegate to URLSession.d, and any other index forwards a Dictionary to URLSession.b.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class URLSessionFunction implements Function1 {
    public final int index;
    public final URLSession session;

    public URLSessionFunction(URLSession session, int index) {
        this.index = index;
        this.session = session;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        URLSession session = this.session;
        switch (index) {
            case 0:
                return URLSession.d(session, (URLSessionDelegate) object);
            default:
                return URLSession.b(session, (Dictionary) object);
        }
    }
}
