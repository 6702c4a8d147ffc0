/*
 * Binds a LastModifiedView and a String into a no-argument Kotlin Function0. invoke() passes both
 * to formatLastModified for kind 0 or to describeLastModified for any other kind. The text is
 * captured at construction, so the same string is used on every call.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class LastModifiedText implements Function0 {
    public final LastModifiedView view;
    public final String text;

    public LastModifiedText(LastModifiedView view, String text, int kind) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public Object invoke() {
        Object formatLastModified;
        switch (kind) {
            case 0:
                formatLastModified = LastModifiedView.formatLastModified(view, text);
                break;
            default:
                formatLastModified = LastModifiedView.describeLastModified(view, text);
                break;
        }
        return formatLastModified;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
