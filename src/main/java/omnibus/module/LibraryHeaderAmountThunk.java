/*
 * Captures a LibraryHeader and a double and exposes them as a no-argument function. Each invoke
 * passes both captured values to one of five static LibraryHeader methods, so the result depends
 * only on the case and the values fixed at construction.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of LibraryHeader's lambdas taking an amount, chosen by caseIndex.
public final class LibraryHeaderAmountThunk implements Function0 {
    public final double amount;
    public final int caseIndex;
    public final LibraryHeader header;

    public LibraryHeaderAmountThunk(LibraryHeader libraryHeader, double d, int i) {
        this.caseIndex = i;
        this.header = libraryHeader;
        this.amount = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 3 are matched; for example, 2 runs makeFavoriteRowLambda26, while 4 or any
        // other value runs makeCoverBuilderLambda36.
        switch (caseIndex) {
            case 0:
                return LibraryHeader.makeCoverViewLambda22(this.header, this.amount);
            case 1:
                return LibraryHeader.makeTopRowLambda34(this.header, this.amount);
            case 2:
                return LibraryHeader.makeFavoriteRowLambda26(this.header, this.amount);
            case 3:
                return LibraryHeader.makeActionRowLambda42(this.header, this.amount);
            default:
                return LibraryHeader.makeCoverBuilderLambda36(this.header, this.amount);
        }
    }
}
