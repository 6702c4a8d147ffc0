/*
 * Binds an OSAllocatedUnfairLock and a case number into a one-argument Kotlin function that passes
 * the lock and the uncast argument to OSAllocatedUnfairLock.a for index 0, .i for index 1, or .e
 * for any other index.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class UnfairLockFunction implements Function1 {
    public final int index;
    public final OSAllocatedUnfairLock lock;

    public UnfairLockFunction(OSAllocatedUnfairLock lock, int index) {
        this.index = index;
        this.lock = lock;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        OSAllocatedUnfairLock lock = this.lock;
        switch (index) {
            case 0:
                return OSAllocatedUnfairLock.a(lock, object);
            case 1:
                return OSAllocatedUnfairLock.i(lock, object);
            default:
                return OSAllocatedUnfairLock.e(lock, object);
        }
    }
}
