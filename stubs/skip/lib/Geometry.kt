// Stand-in for the Skip framework's skip.lib CoreGraphics value types (CGSize, CGPoint); no registry serves Skip.
package skip.lib

data class CGSize(val width: Double = 0.0, val height: Double = 0.0) {
    companion object {
        val zero = CGSize()
    }
}

data class CGPoint(val x: Double = 0.0, val y: Double = 0.0) {
    companion object {
        val zero = CGPoint()
    }
}
