/*
 * Adapts one AppStorage instance to Kotlin's one-argument function type, so a single class can
 * stand for five different callbacks. The constructor fixes which static AppStorage method
 * receives the stored instance and the call's argument.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class AppStorageDispatch implements Function1 {
    /**
     * Chooses the target in invoke: 0 goes to d, 1 to f, 2 to e, 3 to a, and any other value,
     * negatives included, goes to b.
     */
    public final int caseIndex;
    public final AppStorage storage;

    public AppStorageDispatch(AppStorage storage, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        AppStorage storage = this.storage;
        switch (caseIndex) {
            case 0:
                return AppStorage.d(storage, value);
            case 1:
                return AppStorage.f(storage, value);
            case 2:
                // Only this case casts the argument, so a value of another type fails here with
                // ClassCastException before the call.
                return AppStorage.e(storage, (androidx.compose.runtime.b1) value);
            case 3:
                return AppStorage.a(storage, value);
            default:
                return AppStorage.b(storage, value);
        }
    }
}
