package omnibus.module

/**
 * Returns null when rawValue matches no case.
 */
fun SpecialToken(rawValue: String): SpecialToken? = SpecialToken.init(rawValue = rawValue)
