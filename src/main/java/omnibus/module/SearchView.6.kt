package omnibus.module

import skip.lib.MutableStruct
import skip.ui.View

// The View modifier methods (listRowSeparator, mask, padding, sheet, toolbar, ...) are inherited
// unchanged from the default implementations supplied by the View interface.
class SearchView : View, MutableStruct {
}
