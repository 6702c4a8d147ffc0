/*
 * Supplies a value on each invoke by calling one of two makeDefault factories, chosen by the kind
 * fixed at construction.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

/** Supplies the default value selected by {@code kind}. */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the JSONEncoderKt factory; every other value, negatives included, falls
        // through to URLSessionTaskKt.
        switch (kind) {
        case 0:
            return JSONEncoderKt.makeDefault();
        default:
            return URLSessionTaskKt.makeDefault();
        }
    }
}
