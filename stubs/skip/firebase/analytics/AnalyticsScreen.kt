// Stand-in for the Skip framework's skip.firebase.analytics screen tracking (no registry serves Skip):
// the screen view is logged when the view appears.
package skip.firebase.analytics

import skip.lib.Dictionary
import skip.lib.Tuple2
import skip.lib.dictionaryOf
import skip.ui.View

fun View.analyticsScreen(name: String, class_: String? = null, parameters: Dictionary<String, Any>? = null): View = onAppear {
    Analytics.logEvent("screen_view", dictionaryOf(Tuple2("screen_name", name), Tuple2("screen_class", class_ ?: name), Tuple2("parameters", parameters ?: dictionaryOf<String, Any>())))
}
