/*
 * Binds a URLSessionWebSocketTask and a case number into a one-argument Kotlin function that
 * forwards to one of four static methods.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class WebSocketTaskFunction implements Function1 {
    public final int index;
    public final URLSessionWebSocketTask task;

    public WebSocketTaskFunction(URLSessionWebSocketTask task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        URLSessionWebSocketTask task = this.task;
        // Each index expects a different argument type: 0 a kotlinx.coroutines.channels.i, 1 Data,
        // 2 an okhttp3.l0, and any other index a URL. A mismatch throws ClassCastException at
        // invoke.
        switch (index) {
            case 0:
                return URLSessionWebSocketTask.r(task, (kotlinx.coroutines.channels.i) object);
            case 1:
                return URLSessionWebSocketTask.w(task, (Data) object);
            case 2:
                return URLSessionWebSocketTask.u(task, (okhttp3.l0) object);
            default:
                return URLSessionWebSocketTask.q(task, (URL) object);
        }
    }
}
