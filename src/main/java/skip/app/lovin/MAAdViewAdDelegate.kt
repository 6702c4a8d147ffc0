/*
 * Ad view delegate that adds expand and collapse callbacks for ads.
 */
package skip.app.lovin

interface MAAdViewAdDelegate: MAAdDelegate {
    fun didExpand(ad: MAAd)
    fun didCollapse(ad: MAAd)
}
