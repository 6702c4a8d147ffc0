package omnibus.module

import skip.lib.Array
import skip.lib.sref
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// "Show only" row: the special tokens (free, purchased, favorites, downloaded) as toggles.
/// Special tokens travel as genre tokens holding their raw value.
internal class ShowOnlyView: View {
    internal var _searchTokens: Binding<Array<SearchToken>>

    internal constructor(searchTokens: Binding<Array<SearchToken>>) {
        this._searchTokens = searchTokens
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(LocalizedStringKey("Show only"))
                        .font(Font.caption)
                        .foregroundStyle(Color.secondary)
                        .Compose(composectx)
                    ShowOnlyFlowRowView(SpecialToken.allCases.map { SearchToken(it.rawValue, SearchType.genre) }, _searchTokens).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
