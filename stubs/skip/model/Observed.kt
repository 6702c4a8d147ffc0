// Stand-in for the Skip framework's skip.model.Observed (an observable property backed by Compose state); no registry serves Skip.
package skip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import skip.lib.MutableStruct

/** Holds one property of an Observable model in Compose snapshot state, so a composed reader recomposes on change. */
class Observed<Value>(initialValue: Value) {
    private val state: MutableState<Value> = mutableStateOf(initialValue, policy())

    var wrappedValue: Value
        get() = state.value
        set(newValue) {
            state.value = newValue
        }

    private companion object {
        /** Struct values (whose equality may ignore changed fields) count as changed when a new copy is set; other values when unequal. */
        @Suppress("UNCHECKED_CAST")
        fun <T> policy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
            override fun equivalent(a: T, b: T): Boolean = a === b || (a !is MutableStruct && a == b)
        } as SnapshotMutationPolicy<T>
    }
}
