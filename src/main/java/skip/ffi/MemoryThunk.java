/*
 * Wraps a JNA Memory block and a case number as a no-argument Kotlin function: index 0 calls
 * SkipFFIKt.a with the block, and any other index calls SkipFFIKt.c.
 */
package skip.ffi;

import com.sun.jna.Memory;

import kotlin.jvm.functions.Function0;

public final class MemoryThunk implements Function0 {
    public final int index;
    public final Memory memory;

    public MemoryThunk(Memory memory, int index) {
        this.index = index;
        this.memory = memory;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Memory memory = this.memory;
        switch (index) {
            case 0:
                return SkipFFIKt.a(memory);
            default:
                return SkipFFIKt.c(memory);
        }
    }
}
