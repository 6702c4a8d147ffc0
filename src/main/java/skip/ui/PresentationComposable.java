/*
 * Forms a Kotlin two-argument function over the Compose composer and an int of change flags. It
 * forwards them with a captured content function, builder function and integer to DatePickerKt.b
 * for index 0 or to PresentationKt.F for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PresentationComposable implements Function2 {
    public final int caseIndex;
    public final Function0 content;
    public final Function2 builder;
    /**
     * Passed to both targets in the same position, between the builder and the composer.
     */
    public final int groupKey;

    public PresentationComposable(Function0 content, Function2 builder, int groupKey, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.builder = builder;
        this.groupKey = groupKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int groupKey = this.groupKey;
        Function2 builder = this.builder;
        Function0 content = this.content;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
        // Unboxing throws on a null or non-Integer flags argument, ahead of the switch, whatever
        // the index.
        int changed = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                return DatePickerKt.b(content, builder, groupKey, composer, changed);
            default:
                return PresentationKt.F(content, builder, groupKey, composer, changed);
        }
    }
}
