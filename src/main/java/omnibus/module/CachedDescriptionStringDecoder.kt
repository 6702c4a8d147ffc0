/*
 * Reads one String from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionStringDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(String::class) as FullDescriptionDocument }
