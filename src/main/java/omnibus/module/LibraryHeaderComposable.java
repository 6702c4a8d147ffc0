/*
 * Turns a LibraryHeader into a three-argument composable function that forwards to one of seven of
 * its static methods, chosen by the case given at construction. Unlike ImageComposable, it passes
 * the header itself as the first argument. The ComposeContext, Composer and Integer are cast and
 * passed after it.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of LibraryHeader's composable lambdas, chosen by caseIndex.
public final class LibraryHeaderComposable implements Function3 {
    public final LibraryHeader header;
    public final int caseIndex;

    public LibraryHeaderComposable(LibraryHeader libraryHeader, int i) {
        this.caseIndex = i;
        this.header = libraryHeader;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 5 are listed; 6 and every other value reach composeCoverImageLambda10, so the
        // two cover-image targets sit at 5 and at the default.
        switch (caseIndex) {
            case 0:
                return LibraryHeader.composeTitleLambda17(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // Arguments arrive as Object; a non-Integer or null third argument fails at the
                // cast or unboxing before composeLambda4 is entered.
                return LibraryHeader.composeLambda4(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return LibraryHeader.composeActionsLambda23(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return LibraryHeader.composeTitleLambda2(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return LibraryHeader.composeLambda7(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return LibraryHeader.composeCoverImageLambda14(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return LibraryHeader.composeCoverImageLambda10(this.header, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
