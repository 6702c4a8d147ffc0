package coil3.svg

import coil3.decode.j
import coil3.decode.k
import coil3.request.n

/** A [j] that creates an [f] for SVG sources. */
class e() : j {
    override fun create(result: coil3.fetch.k, options: n, imageLoader: coil3.n): k? {
        // A declared SVG MIME type skips the byte check, and any other type must pass it.
        if (result.b != "image/svg+xml") {
            // Without the SVG MIME type, the source's leading bytes must match the expected markers.
            val buffer = result.a.b1()
            // Both checks must hold: the buffer starts with a.b and a.a appears somewhere in it.
            val isSvg = buffer.P(0L, a.b) && buffer.D(a.a) != -1L
            if (!isSvg) return null
        }
        return f(
            result.a,
            options,
            a_3,
            b,
            c_3,
            d,
        )
    }

    val a_3: c = c.a
    val b: Function1<*, *> = f.g
    val c_3: Boolean = true
    val d: Boolean = true
}
