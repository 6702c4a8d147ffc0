/*
 * Adapts one SectionHeader to a three-argument Compose content function. invoke casts the context
 * and composer, unboxes the flags, and calls the SectionHeader.content method the index picks,
 * with the header first.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SectionHeaderContent implements Function3 {
    public SectionHeaderContent(SectionHeader header, int index) {
        super();
        this.index = index;
        this.header = header;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        // Indexes 0 to 3 select content0 to content3; for example, index 2 gives
        // SectionHeader.content2(header, context, composer, flags).
        switch (this.index) {
            case 0:
                return SectionHeader.content0(this.header, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return SectionHeader.content1(this.header, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return SectionHeader.content2(this.header, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return SectionHeader.content3(this.header, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            // Index 4 and every value outside 0 to 3 reach content4.
            default:
                return SectionHeader.content4(this.header, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final SectionHeader header;
}
