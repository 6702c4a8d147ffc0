/*
 * Routes one argument to one of thirty static single-argument methods, chosen by a case number
 * fixed at construction and grouped as ad views, Crashlytics, async streams, sequences and SQL. It
 * captures no receiver, so an instance carries only its index and invoke keeps no state between
 * calls. The caller must pair each index with an argument of the type that case casts to.
 */
package skip.app.lovin;

import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.ads.MaxAdView;
import com.sun.jna.Function;
import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import skip.firebase.crashlytics.FIRExceptionModel;
import skip.firebase.crashlytics.FIRStackFrame;
import skip.lib.Array;
import skip.lib.AsyncStream;
import skip.lib.AsyncStreamKt;
import skip.lib.AsyncThrowingStream;
import skip.lib.CollectionsKt;
import skip.lib.Result;
import skip.lib.Sequence;
import skip.lib.Tuple2;
import skip.sql.SQLiteJNALibrary;
import skip.sqlcore.SQLCodable;
import skip.sqlcore.SQLCodableCompanion;
import skip.sqlcore.SQLColumn;
import skip.sqlcore.SQLContext;
import skip.sqlcore.SQLExpression;
import skip.sqlcore.SQLPredicate;
import skip.sqlcore.SQLStatement;
import skip.sqlcore.SQLTable;
import skip.sqlcore.SQLValue;
import skip.ui.GeometryProxy;

public final class BridgeFunction implements Function1 {
    /**
     * Values 0 to 28 each select one case, and any other value, such as 29 or -1, runs SQLTable.c
     * with a SQLColumn.
     */
    public final int index;

    public BridgeFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        // Casts happen inside each case, so a wrong type, such as a String for index 0, throws
        // ClassCastException only when invoked. A null passes every cast and reaches the target.
        switch (index) {

            case 0:
                return AppLovinAdViewWrapper.s4((MaxAdView) object);

            case 1:
                return MAAdWaterfallInfo.a((MaxNetworkResponseInfo) object);

            case 2:
                return SkipAppLovinFlexibleBannerAdView.r4((GeometryProxy) object);

            // FirebaseCrashlytics

            case 3:
                return FIRExceptionModel.a((FIRStackFrame) object);

            // AsyncStream

            case 4:
                return AsyncStreamKt.b((AsyncStream.Continuation) object);
            case 5:
                return AsyncStreamKt.a((AsyncThrowingStream.Continuation) object);

            // Sequence

            case 6:
                return CollectionsKt.c((Sequence) object);
            case 7:
                // Index 7 accepts any Iterable, not only a Sequence.
                return Sequence.E0((Iterable) object);

            // SQL

            case 8:
                // Indexes 8 and 9 take the same JNA Function type, so swapping them still passes
                // the cast but calls the other target.
                return SQLiteJNALibrary.Companion.b((Function) object);
            case 9:
                return SQLiteJNALibrary.Companion.a((Function) object);
            case 10:
                return SQLCodable.a((SQLValue) object);
            case 11:
                return SQLCodableCompanion.b((SQLColumn) object);
            case 12:
                // Index 12 needs a boxed Double, so an Integer such as 3 fails the cast instead of
                // widening.
                return SQLColumn.a((Double) object);
            case 13:
                return SQLContext.p((Result) object);
            case 14:
                return SQLContext.w((Result) object);
            case 15:
                return SQLContext.A((SQLValue) object);
            case 16:
                return SQLContext.B((Result) object);
            case 17:
                return SQLContext.q((SQLStatement) object);
            case 18:
                return SQLContext.k((SQLColumn) object);
            case 19:
                // Indexes 19, 25 and 26 all take a Tuple2, so their arguments cannot be told apart
                // by type.
                return SQLContext.b((Tuple2) object);
            case 20:
                return SQLContext.h((Pointer) object);
            case 21:
                return SQLContext.J((String) object);
            case 22:
                return SQLContext.l((Result) object);
            case 23:
                return SQLContext.u((SQLPredicate) object);
            case 24:
                return SQLContext.r((Array) object);
            case 25:
                return SQLExpression.b((Tuple2) object);
            case 26:
                return SQLExpression.a((Tuple2) object);
            case 27:
                return SQLTable.b((SQLColumn) object);
            case 28:
                return SQLTable.a((SQLColumn) object);

            default:
                return SQLTable.c((SQLColumn) object);
        }
    }
}
