// Stand-in for the Skip framework's skip.model.Observed (an observable property backed by Compose state); no registry serves Skip.
package skip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/** Holds one property of an Observable model in Compose snapshot state, so a composed reader recomposes on change. */
class Observed<Value>(initialValue: Value) {
    private val state: MutableState<Value> = mutableStateOf(initialValue, neverEqualPolicy())

    var wrappedValue: Value
        get() = state.value
        set(newValue) {
            state.value = newValue
        }
}
