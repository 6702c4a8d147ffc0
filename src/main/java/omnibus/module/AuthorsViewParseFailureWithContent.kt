/*
 * Throws an IllegalStateException for authors markdown that failed to parse with extra content.
 */
package omnibus.module

internal fun `AuthorsViewParseFailureWithContent`(): Nothing = (error("Failed to parse markdown for authors with additional content"))
