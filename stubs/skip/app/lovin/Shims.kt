// Part of the skip.app.lovin stand-in (no registry serves Skip): until skip.foundation offers
// TimeInterval(...) as a function, the first-commit files here convert milliseconds through this one.
package skip.app.lovin

internal fun TimeInterval(value: Long): Double = value.toDouble()
