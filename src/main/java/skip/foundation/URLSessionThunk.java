/*
 * Binds a URLSession and a case number into a no-argument Kotlin function that calls one of six
 * static methods with the session.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class URLSessionThunk implements Function0 {
    public final int index;
    public final URLSession session;

    public URLSessionThunk(URLSession session, int index) {
        this.index = index;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        URLSession session = this.session;
        switch (index) {
            // Index 0 goes to the separate URLSession$allTasks$2 class, while the other cases call
            // URLSession directly. Any value outside 0 to 4 runs URLSession.s.
            case 0:
                return URLSession$allTasks$2.a(session);
            case 1:
                return URLSession.j(session);
            case 2:
                return URLSession.a(session);
            case 3:
                return URLSession.c(session);
            case 4:
                return URLSession.t(session);
            default:
                return URLSession.s(session);
        }
    }
}
