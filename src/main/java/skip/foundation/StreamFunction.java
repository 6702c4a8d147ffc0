/*
 * Binds a java.util.stream.Stream and a case number into a no-argument Kotlin function: index 0
 * calls FileManager.c, index 1 calls FileManager.b, and any other index calls FileManager.a, each
 * with the stored stream.
 */
package skip.foundation;

import java.util.stream.Stream;

import kotlin.jvm.functions.Function0;

public final class StreamFunction implements Function0 {
    public final int index;
    public final Stream stream;

    public StreamFunction(Stream stream, int index) {
        this.index = index;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Stream stream = this.stream;
        switch (index) {
            case 0:
                return FileManager.c(stream);
            case 1:
                return FileManager.b(stream);
            default:
                return FileManager.a(stream);
        }
    }
}
