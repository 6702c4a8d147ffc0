/*
 * Binds an OSAllocatedUnfairLock and a case number into a no-argument Kotlin function that calls
 * one of six static methods with the lock.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class UnfairLockThunk implements Function0 {
    public final int index;
    public final OSAllocatedUnfairLock lock;

    public UnfairLockThunk(OSAllocatedUnfairLock lock, int index) {
        this.index = index;
        this.lock = lock;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        OSAllocatedUnfairLock lock = this.lock;
        // Indexes 0 to 4 are fixed cases. Index 5, and any value outside 0 to 4 such as -1, runs
        // OSAllocatedUnfairLock.c. Invoke performs no cast of its own.
        switch (index) {
            case 0:
                return OSAllocatedUnfairLock.h(lock);
            case 1:
                return OSAllocatedUnfairLock.f(lock);
            case 2:
                return OSAllocatedUnfairLock.g(lock);
            case 3:
                return OSAllocatedUnfairLock.d(lock);
            case 4:
                return OSAllocatedUnfairLock.b(lock);
            default:
                return OSAllocatedUnfairLock.c(lock);
        }
    }
}
