/*
 * Binds a Timer and a case number into a one-argument Kotlin function: index 0 casts the argument
 * to java.util.Timer for Timer.b, and any other index passes it uncast to Timer.a.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class TimerFunction implements Function1 {
    public final int index;
    public final Timer timer;

    public TimerFunction(Timer timer, int index) {
        this.index = index;
        this.timer = timer;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        Timer timer = this.timer;
        switch (index) {
            case 0:
                return Timer.b(timer, (java.util.Timer) object);
            default:
                return Timer.a(timer, object);
        }
    }
}
