/*
 * Top-level raw-value initializer for error codes; unlisted values give null.
 */
package skip.app.lovin

fun MAErrorCode(rawValue: Int): MAErrorCode? {
    return MAErrorCode.init(rawValue = rawValue)
}
