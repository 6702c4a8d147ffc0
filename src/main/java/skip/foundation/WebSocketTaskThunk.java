/*
 * Binds a URLSessionWebSocketTask and a case number into a no-argument Kotlin function that calls
 * one of four static methods with the task.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class WebSocketTaskThunk implements Function0 {
    public final int index;
    public final URLSessionWebSocketTask task;

    public WebSocketTaskThunk(URLSessionWebSocketTask task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        URLSessionWebSocketTask task = this.task;
        // Indexes 0 and 1 go to the separate receive and send helper classes, 2 calls s, and every
        // other value, such as 3 or -1, calls t.
        switch (index) {
            case 0:
                return URLSessionWebSocketTask$receive$2.a(task);
            case 1:
                return URLSessionWebSocketTask$send$2.a(task);
            case 2:
                return URLSessionWebSocketTask.s(task);
            default:
                return URLSessionWebSocketTask.t(task);
        }
    }
}
