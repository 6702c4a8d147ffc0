/*
 * Removes the phase cache roots and notes whether that failed, then refreshes downloads and the
 * sorted ids while clearingAll is true.
 */
package omnibus.module

internal fun DownloadedGamesView.clearAllPhaseCaches() {
    clearingAll = true
    clearAllFailed = !PrecacheController.removeAllPhaseCacheRoots()
    downloads.refresh()
    reloadSortedIds()
    clearingAll = false
}
