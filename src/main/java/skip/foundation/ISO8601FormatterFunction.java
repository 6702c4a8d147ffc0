/*
 * Binds an ISO8601DateFormatter and a case number into a one-argument Kotlin function that
 * forwards the formatter and the argument to one of three static methods.
 */
package skip.foundation;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;

public final class ISO8601FormatterFunction implements Function1 {
    public final int index;
    public final ISO8601DateFormatter formatter;

    public ISO8601FormatterFunction(ISO8601DateFormatter formatter, int index) {
        this.index = index;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        ISO8601DateFormatter formatter = this.formatter;
        // Index 0 and the default both take a DateTimeFormatter but reach h and f respectively.
        // Only index 1 takes Options, so a wrong index with a matching type still runs, on the
        // other target.
        switch (index) {
            case 0:
                return ISO8601DateFormatter.h(formatter, (DateTimeFormatter) object);
            case 1:
                return ISO8601DateFormatter.g(formatter, (ISO8601DateFormatter.Options) object);
            default:
                return ISO8601DateFormatter.f(formatter, (DateTimeFormatter) object);
        }
    }
}
