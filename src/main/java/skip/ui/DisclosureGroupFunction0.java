/*
 * Turns a stored DisclosureGroup into a no-argument Kotlin function, and kind picks which of three
 * static DisclosureGroup helpers receives it.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class DisclosureGroupFunction0 implements Function0 {
    public final int kind;
    public final DisclosureGroup group;

    public DisclosureGroupFunction0(DisclosureGroup disclosureGroup, int kind) {
        this.kind = kind;
        this.group = disclosureGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 select fixed helpers, and any other value reaches R4.
        switch (this.kind) {
            case 0:
                return DisclosureGroup.y4(this.group);
            case 1:
                return DisclosureGroup.A4(this.group);
            default:
                return DisclosureGroup.R4(this.group);
        }
    }
}
