// Stand-in for the Skip framework's skip.sql platform configuration (no registry serves Skip).
package skip.sql

import skip.sqlcore.SQLiteConfiguration

/// The SQLite that the platform ships, reached through android.database.sqlite.
val SQLiteConfiguration.Companion.platform: SQLiteConfiguration
    get() = SQLiteConfiguration("android.database.sqlite")
