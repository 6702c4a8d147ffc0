/*
 * Immutable row data for one entry in the Purchases list: identity, game, sort key, title and DLC
 * details. The constructor only stores its arguments, taking dlcProductIds through sref.
 * PurchaseDetailView reads gameId and title.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.sref

internal class PurchaseRowModel: Identifiable<String> {
    /**
     * The Identifiable key, stored apart from gameId.
     */
    override val id: String
    internal val gameId: String
    internal val sortingKey: String
    internal val title: String
    internal val showOrphanDlcMessage: Boolean
    internal val dlcLine: String?
    internal val hasAdfreePurchase: Boolean
    internal val dlcProductIds: Array<String>

    constructor(id: String, gameId: String, sortingKey: String, title: String, showOrphanDlcMessage: Boolean, dlcLine: String? = null, hasAdfreePurchase: Boolean, dlcProductIds: Array<String>) {
        this.id = id
        this.gameId = gameId
        this.sortingKey = sortingKey
        this.title = title
        this.showOrphanDlcMessage = showOrphanDlcMessage
        this.dlcLine = dlcLine
        this.hasAdfreePurchase = hasAdfreePurchase
        this.dlcProductIds = dlcProductIds.sref()
    }

    companion object {
        /**
         * Fixed text kept once in the companion for every row.
         */
        internal val orphanCopy = "(This game is not yet purchased, but the following DLC has been purchased.)"
    }
}
