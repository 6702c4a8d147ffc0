/*
 * Binds a URLSessionTask and a case number into a one-argument Kotlin function that forwards to
 * one of three static methods.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class URLSessionTaskFunction implements Function1 {
    public final int index;
    public final URLSessionTask task;

    public URLSessionTaskFunction(URLSessionTask task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        URLSessionTask task = this.task;
        // Indexes 0 and 1 both take a URLSessionTaskDelegate but reach i and k respectively. Every
        // other index takes a skip.lib.Error.
        switch (index) {
            case 0:
                return URLSessionTask.i(task, (URLSessionTaskDelegate) object);
            case 1:
                return URLSessionTask.k(task, (URLSessionTaskDelegate) object);
            default:
                return URLSessionTask.d(task, (skip.lib.Error) object);
        }
    }
}
