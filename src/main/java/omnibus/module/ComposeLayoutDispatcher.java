/*
 * Holds an int next to two values and exposes them as a three-argument function. Three
 * constructors fix the selector and one takes it from the caller. invoke forwards the int and the
 * pair, with the call arguments, to one of five static methods. Cases 0 to 3 expect a
 * ComposeContext, a Composer and a boxed int; the default passes a RowColumnChildInfo and an
 * androidx.compose.ui.layout.p0 to StackLayoutsKt.c instead.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.RowColumnChildInfo;
import skip.ui.RowColumnMeasurePolicy;
import skip.ui.StackLayoutsKt;
import skip.ui.View;

/** Three-argument lambda capturing an int and two values; the constructor used or its argument sets {@code kind}. */
public final class ComposeLayoutDispatcher implements Function3 {
    public final int kind;
    /**
     * The target's parameter order varies: index goes first for kinds 0, 1 and the default, third
     * for kind 2, and second for kind 3.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 4, so invoke takes the default branch, with first holding the s0 value and
     * second the measure policy.
     */
    public ComposeLayoutDispatcher(androidx.compose.ui.layout.s0 scope, int i, RowColumnMeasurePolicy rowColumnMeasurePolicy) {
        this.kind = 4;
        this.first = scope;
        this.index = i;
        this.second = rowColumnMeasurePolicy;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return AuthorsAccessibilityChildrenView.buildViewToCache$lambda4$lambda3$lambda1(this.index, (AuthorsAccessibilityChildrenView) first, (String) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return GameGrid.composeGameItem$lambda5(this.index, (GameGrid) first, (Game) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return SimplifiedGameGrid.navigateToGame$lambda5$lambda3$lambda2((SimplifiedGameGrid) first, (Game) second, this.index, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return StoreGenreSelector.loadGenre$lambda8((String) second, this.index, (StoreGenreSelector) first, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return StackLayoutsKt.c((androidx.compose.ui.layout.s0) first, this.index, (RowColumnMeasurePolicy) second, (RowColumnChildInfo) p1, (androidx.compose.ui.layout.p0) p2, ((Integer) p3).intValue());
        }
    }

    /**
     * The caller supplies kind here. first is accepted as a View and second as any Object, and
     * invoke casts them per branch, so they must match the branch selected.
     */
    public ComposeLayoutDispatcher(int i, View view, Object obj, int kind) {
        this.kind = kind;
        this.index = i;
        this.first = view;
        this.second = obj;
    }

    /**
     * Stores the String in second and the selector in first, the slots case 3 reads them from;
     * kind is fixed at 3.
     */
    public ComposeLayoutDispatcher(String str, int i, StoreGenreSelector storeGenreSelector) {
        this.kind = 3;
        this.second = str;
        this.index = i;
        this.first = storeGenreSelector;
    }

    /**
     * Fixes kind to 2, the branch that passes grid and game before the index.
     */
    public ComposeLayoutDispatcher(SimplifiedGameGrid simplifiedGameGrid, Game game, int i) {
        this.kind = 2;
        this.first = simplifiedGameGrid;
        this.second = game;
        this.index = i;
    }
}
