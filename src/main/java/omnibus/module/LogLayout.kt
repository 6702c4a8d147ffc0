/*
 * Exposes the layout-logging modifier on any view, tagged with the given label.
 */
package omnibus.module

import skip.ui.View
import skip.ui.logLayout

public fun View.logLayout(label: String): View =
    this.composeModifier { modifier -> modifier.logLayout(label) }
