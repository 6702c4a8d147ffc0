/*
 * Builds Compose content functions for a LibraryHeader that also carry a captured double. lambdaId
 * selects one of five static content methods: title, buttons, sort menu, filter menu or search
 * field. The double is passed unchanged as that method's second argument.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LibraryHeaderContentLambda implements Function3 {
public final int lambdaId;
public final LibraryHeader header;
/**
 * Fixed at construction, so every invocation passes the same number; a different number needs a
 * new instance.
 */
public final double value;

public LibraryHeaderContentLambda(LibraryHeader libraryHeader, double d, int i) {
    this.lambdaId = i;
    this.header = libraryHeader;
    this.value = d;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // lambdaId 4, and any value outside 0 to 3, renders the search field.
    switch (this.lambdaId) {
        case 0:
            return LibraryHeader.titleContent(this.header, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return LibraryHeader.buttonsContent(this.header, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 2:
            return LibraryHeader.sortMenuContent(this.header, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 3:
            return LibraryHeader.filterMenuContent(this.header, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return LibraryHeader.searchFieldContent(this.header, this.value, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
