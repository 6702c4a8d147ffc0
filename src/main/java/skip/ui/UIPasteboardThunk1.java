/*
 * Binds a UIPasteboard to one of four write operations so it can be passed as a Function1. The
 * operations set or add strings from an Array, or set or add a URL.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.Array;

public final class UIPasteboardThunk1 implements Function1 {

    public UIPasteboardThunk1(UIPasteboard pasteboard, int kind) { // UIPasteboard
        this.kind = kind;
        this.pasteboard = pasteboard;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0 and 3 expect an Array, and kinds 1 and 2 expect a URL. Kind 3 is the default
        // branch, so any unknown kind adds strings.
        switch (this.kind) {
            case 0:
                return UIPasteboard.setStrings(this.pasteboard, (Array) p0);
            case 1:
                return UIPasteboard.setURL(this.pasteboard, (URL) p0);
            case 2:
                return UIPasteboard.addURL(this.pasteboard, (URL) p0);
            default:
                return UIPasteboard.addStrings(this.pasteboard, (Array) p0);
        }
    }

    private final UIPasteboard pasteboard;

    private final int kind;
}
