/*
 * Declares a module-wide logger tagged with the AndroidMigration category.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.SkipLogger

internal val log: SkipLogger = SkipLogger(subsystem = Bundle.main.bundleIdentifier!!, category = "AndroidMigration")
