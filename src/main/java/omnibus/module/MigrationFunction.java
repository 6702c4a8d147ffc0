/*
 * Defers one of three AndroidMigration steps on a shared SQLContext until invoke runs. Kind 0
 * selects the entries step, 1 the favorites step, and any other value the purchase overrides step.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.sqlcore.SQLContext;

/** Runs one of the migration lambdas; {@code kind} selects which one. */
public final class MigrationFunction implements Function0 {
    public final int kind;
    /**
     * Handed unchanged to the chosen step; nothing here opens, closes or checks it.
     */
    public final SQLContext context;

    public MigrationFunction(SQLContext sqlContext, int kind) {
        this.kind = kind;
        this.context = sqlContext;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SQLContext sqlContext = this.context;
        switch (i) {
            case 0:
                return AndroidMigration$migrateEntries$2.invoke$lambda0(sqlContext);
            case 1:
                return AndroidMigration$migrateFavorites$2.invoke$lambda0(sqlContext);
            default:
                return AndroidMigration$migratePurchaseOverrides$2.invoke$lambda0(sqlContext);
        }
    }
}
