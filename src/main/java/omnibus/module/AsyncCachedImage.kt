/*
 * Aliases AsyncCachedImage to skip.ui AsyncImage, adding no behavior.
 */
package omnibus.module

typealias AsyncCachedImage = skip.ui.AsyncImage
