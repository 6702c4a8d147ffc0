/*
 * Throws an IllegalStateException saying the authors markdown could not be parsed.
 */
package omnibus.module

internal fun `AuthorsViewParseFailure`(): Nothing = (error("Failed to parse markdown for authors"))
