package omnibus.module

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.ComposeView
import skip.ui.View

/**
 * Gives screen readers one action per author ("Search for …") on the authors text, so each
 * name can be reached even though the text reads as one element.
 */
internal class AuthorsAccessibilityChildrenView: View {
    internal val authors: Array<String>
    internal val navigateToSearch: (SearchToken) -> Unit
    internal val content: View

    internal constructor(authors: Array<String>, navigateToSearch: (SearchToken) -> Unit, content: View) {
        this.authors = authors.sref()
        this.navigateToSearch = navigateToSearch
        this.content = content
    }

    override fun body(): View {
        return ComposeView { composectx: ComposeContext ->
            val actions = authors.map { author -> CustomAccessibilityAction("Search for $author") { navigateToSearch(SearchToken(author, SearchType.author)); true } }
            // The actions are chained after the caller's modifiers, so those still apply. Each
            // action returns true to report that it was handled.
            content.Compose(composectx.content(modifier = composectx.modifier.then(Modifier.semantics { customActions = actions.toList() })))
        }
    }
}
