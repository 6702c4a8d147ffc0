/*
 * Builds a predicate over SearchToken values from a fixed search type and text, returning a boxed
 * Boolean so it fits Function1. The kind picks which of three SearchFiltersView tests receives the
 * type, the text and the token.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

public final class SearchTokenFilter implements Function1<Object, Object> {
    public final SearchType type;
    public final String text;
    public final int kind;

    public SearchTokenFilter(SearchType type, String text, int kind) {
        this.type = type;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a SearchToken; this one cast serves all three tests.
        SearchToken token = (SearchToken) argument;
        switch (kind) {
            case 0:
                return Boolean.valueOf(SearchFiltersView.tokenMatchesType(type, text, token));
            case 1:
                return Boolean.valueOf(SearchFiltersView.tokenMatchesText(type, text, token));
            default:
                return Boolean.valueOf(SearchFiltersView.tokenMatchesAny(type, text, token));
        }
    }
}
