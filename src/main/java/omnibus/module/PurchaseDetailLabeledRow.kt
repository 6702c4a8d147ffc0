package omnibus.module

/// A purchase detail: its label on the left, its value on the right, laid out as a troubleshooting row.
internal typealias PurchaseDetailLabeledRow = TroubleshootingLabeledRow
