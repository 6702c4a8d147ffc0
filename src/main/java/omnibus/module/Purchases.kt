package omnibus.module

import skip.lib.isEmpty
import skip.marketplace.PurchaseTransaction

/// The transaction ID, or null when it is missing or empty
val PurchaseTransaction.supportId: String?
    get() {
        // An empty id is treated the same as a missing one.
        val id = this.id
        if (id != null && !id.isEmpty) {
            return id
        }
        return null
    }
