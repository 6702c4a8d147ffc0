/*
 * Binds one SectionHeader to a no-argument kotlin function. invoke runs the SectionHeader.thunk
 * method the index selects, passing the header, and returns its result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SectionHeaderThunk implements Function0 {
    public SectionHeaderThunk(SectionHeader header, int index) {
        super();
        this.index = index;
        this.header = header;
    }
    
    @Override
    public final Object invoke() {
        // Indexes 0 to 4 map to thunk0 to thunk4; index 5 and any other value run thunk5.
        switch (this.index) {
            case 0:
                return SectionHeader.thunk0(this.header);
            case 1:
                return SectionHeader.thunk1(this.header);
            case 2:
                return SectionHeader.thunk2(this.header);
            case 3:
                return SectionHeader.thunk3(this.header);
            case 4:
                return SectionHeader.thunk4(this.header);
            default:
                return SectionHeader.thunk5(this.header);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final SectionHeader header;
}
