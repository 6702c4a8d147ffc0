/*
 * Binds a JSONEncoder and a case number into a one-argument Kotlin function: index 0 forwards a
 * Dictionary to JSONEncoder.b, and any other index forwards an OutputFormatting to JSONEncoder.a.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class JSONEncoderFunction implements Function1 {
    public final int index;
    public final JSONEncoder encoder;

    public JSONEncoderFunction(JSONEncoder encoder, int index) {
        this.index = index;
        this.encoder = encoder;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        JSONEncoder encoder = this.encoder;
        switch (index) {
            case 0:
                return JSONEncoder.b(encoder, (Dictionary) object);
            default:
                return JSONEncoder.a(encoder, (JSONEncoder.OutputFormatting) object);
        }
    }
}
