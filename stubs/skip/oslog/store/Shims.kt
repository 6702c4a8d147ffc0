// Part of the skip.oslog.store stand-in (no registry serves Skip): until skip.lib's Array has
// reverse(), SkipOSLogStore reverses through this one.
package skip.oslog.store

import skip.lib.Array

internal fun <E> Array<E>.reverse() {
    val reversed = reversed().toList()
    removeAll()
    append(contentsOf = reversed)
}
