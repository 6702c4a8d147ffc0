/*
 * Invoking this object always throws IllegalStateException about support email markdown.
 */
package omnibus.module

internal object `SupportEmailParseFailure` : Function0<Nothing> {
  override operator fun invoke(): Nothing = error("Failed to parse markdown for support email")
}
