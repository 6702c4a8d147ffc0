/*
 * Preference key carrying an optional height, where reduce keeps the latest non-null value, so a
 * later null never clears an earlier height.
 */
package omnibus.module

import skip.lib.InOut
import skip.ui.PreferenceKey
import skip.ui.PreferenceKeyCompanion

private class HeightPreferenceKey: PreferenceKey<Double?> {
    companion object: PreferenceKeyCompanion<Double?> {
        override val defaultValue: Double? = null

        override fun reduce(value: InOut<Double?>, nextValue: () -> Double?) {
            val nextValue = nextValue() ?: return
            value.value = nextValue
        }
    }
}
