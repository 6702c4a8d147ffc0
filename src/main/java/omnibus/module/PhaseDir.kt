/*
 * Defines four phases, each with a lowercase raw string and a capitalized label. toString returns
 * the label, init turns raw strings back into cases, and allCases lists the cases in declaration
 * order.
 */
package omnibus.module

import skip.lib.arrayOf

enum class PhaseDir(override val rawValue: String, unusedp: Nothing? = null): skip.lib.CaseIterable, skip.lib.RawRepresentable<String> {
    installing("installing"),
    waiting("waiting"),
    active("active"),
    failed("failed");

    internal val description: String
        get() {
            when (this) {
                PhaseDir.installing -> return "Installing"
                PhaseDir.waiting -> return "Waiting"
                PhaseDir.active -> return "Active"
                PhaseDir.failed -> return "Failed"
            }
        }
    /**
     * Printing or string templates show the label, so active prints as Active rather than its raw
     * value.
     */
    override fun toString(): String = description

    companion object: skip.lib.CaseIterableCompanion<PhaseDir> {
        /**
         * Matching is exact and case-sensitive: "failed" gives failed, while "Failed" or any other
         * unknown string gives null.
         */
        fun init(rawValue: String): PhaseDir? {
            return when (rawValue) {
                "installing" -> PhaseDir.installing
                "waiting" -> PhaseDir.waiting
                "active" -> PhaseDir.active
                "failed" -> PhaseDir.failed
                else -> null
            }
        }

        /**
         * A new array is built on every read.
         */
        override val allCases: skip.lib.Array<PhaseDir>
            get() = arrayOf(installing, waiting, active, failed)
    }
}
