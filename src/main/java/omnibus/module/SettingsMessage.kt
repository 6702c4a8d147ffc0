/*
 * Lists the settings messages; opendyslexic is the only case, and allCases returns it alone.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion

enum class SettingsMessage: CaseIterable {
    opendyslexic;

    companion object: CaseIterableCompanion<SettingsMessage> {
        override val allCases: Array<SettingsMessage>
            get() = arrayOf(SettingsMessage.opendyslexic)
    }
}
