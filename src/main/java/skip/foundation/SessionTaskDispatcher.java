/*
 * Binds a data task to one of four handlers so it can be passed as a one-argument callback. Kind 0
 * takes a URLConnection, and kinds 1 to 3 expect the coroutine and okhttp3 types named in each
 * case.
 */
package skip.foundation;

import java.net.URLConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.e1;

/** Calls the data task function selected by {@code kind}. */
public final class SessionTaskDispatcher implements Function1 {
    /**
     * Passed first to every handler.
     */
    public final _URLSessionDataTask task;
    public final int kind;

    public SessionTaskDispatcher(_URLSessionDataTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
        case 0:
            return _URLSessionDataTask.handleConnection(task, (URLConnection) argument);
        case 1:
            return _URLSessionDataTask.handleCoroutineEvent(task, (e1) argument);
        case 2:
            return _URLSessionDataTask.handleHttpResult(task, (okhttp3.f0) argument);
        // Any kind other than 0, 1 or 2 routes to handleHttpEvent.
        default:
            return _URLSessionDataTask.handleHttpEvent(task, (okhttp3.h) argument);
        }
    }
}
