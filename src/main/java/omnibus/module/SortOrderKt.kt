/*
 * Lets callers write SortOrder("Price") to parse a display string, and returns null when nothing
 * matches.
 */
package omnibus.module

fun SortOrder(rawValue: String): SortOrder? = SortOrder.init(rawValue = rawValue)
