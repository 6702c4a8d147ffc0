/*
 * Binds a URLSessionTask and a case number into a no-argument Kotlin function that calls one of
 * five static methods with the task.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class URLSessionTaskThunk implements Function0 {
    public final int index;
    public final URLSessionTask task;

    public URLSessionTaskThunk(URLSessionTask task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        URLSessionTask task = this.task;
        // Indexes 0 to 3 are fixed cases. Index 4, and any value outside 0 to 3 such as -1, runs
        // URLSessionTask.g.
        switch (index) {
            case 0:
                return URLSessionTask.a(task);
            case 1:
                return URLSessionTask.f(task);
            case 2:
                return URLSessionTask.l(task);
            case 3:
                return URLSessionTask.e(task);
            default:
                return URLSessionTask.g(task);
        }
    }
}
