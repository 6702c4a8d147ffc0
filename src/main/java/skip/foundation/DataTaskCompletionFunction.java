/*
 * Binds a coroutine channel and a case number into a three-argument Kotlin function that forwards
 * the channel, data, response and error to one of two static targets.
 */
package skip.foundation;

import kotlin.jvm.functions.Function3;

public final class DataTaskCompletionFunction implements Function3 {
    public final int index;
    public final kotlinx.coroutines.channels.e channel;

    public DataTaskCompletionFunction(kotlinx.coroutines.channels.e channel, int index) {
        this.index = index;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        int index = this.index;
        kotlinx.coroutines.channels.e channel = this.channel;
        // All three casts run before the switch. Null passes any cast, so a call with null data
        // and a null error still reaches the target.
        Data data = (Data) object;
        URLResponse response = (URLResponse) object1;
        skip.lib.Error error = (skip.lib.Error) object2;
        switch (index) {
            case 0:
                return URLSession$runDataTask$2.a(channel, data, response, error);
            default:
                return URLSession.h(channel, data, response, error);
        }
    }
}
