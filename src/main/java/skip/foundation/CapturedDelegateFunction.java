/*
 * Carries a receiver, a stored argument and a case number as a one-argument Kotlin function whose
 * invoke passes the receiver, the stored argument and the call argument to a static method on a
 * web socket listener, a session or a task. Unlike its siblings, it takes the index first in the
 * constructor.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CapturedDelegateFunction implements Function1 {
    public final int index;
    /**
     * Both captured values are kept as Object and cast per case: index 0 needs a Listener and an
     * okhttp3.f0, index 1 a URLSession and a URLRequest, and any other index a URLSessionTask and
     * a skip.lib.Error.
     */
    public final Object receiver;
    public final Object argument;

    public CapturedDelegateFunction(int index, Object receiver, Object argument) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                return URLSessionWebSocketTask.Listener.a((URLSessionWebSocketTask.Listener) receiver, (okhttp3.f0) argument,
                        (URLSessionWebSocketDelegate) object);
            case 1:
                return URLSession.f((URLSession) receiver, (URLRequest) argument, (Function3) object);
            default:
                return URLSessionTask.c((URLSessionTask) receiver, (skip.lib.Error) argument, (URLSessionTaskDelegate) object);
        }
    }
}
