/*
 * Fallback for the selector: it asks the container to decode FullDescriptionDocument as its own
 * type.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionDocumentDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(FullDescriptionDocument::class) as FullDescriptionDocument }
