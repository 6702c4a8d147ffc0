/*
 * Creates the shared module logger under the main bundle's identifier.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.SkipLogger

internal val logger: SkipLogger =
	SkipLogger(subsystem = Bundle.main.bundleIdentifier!!, category = "Omnibus")
