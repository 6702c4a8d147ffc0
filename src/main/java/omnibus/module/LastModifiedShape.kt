/*
 * Codable contract for types that carry an unsigned lastmod value.
 */
package omnibus.module

import skip.lib.Codable

interface LastModifiedShape: Codable {
    val lastmod: ULong
}
