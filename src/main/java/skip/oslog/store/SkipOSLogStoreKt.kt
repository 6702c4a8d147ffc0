/*
 * Top-level factory that forwards rawValue to AndroidLogLevel.init.
 */
@file:JvmName("SkipOSLogStoreKt")

package skip.oslog.store

fun AndroidLogLevel(rawValue: Int) = AndroidLogLevel.init(rawValue)
