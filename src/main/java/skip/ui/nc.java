/*
 * Holds two Compose runtime p2 references as an implementation of androidx.compose.ui.text.n. It
 * declares no methods of its own.
 */
package skip.ui;

public final class nc implements androidx.compose.ui.text.n {
    public final androidx.compose.runtime.p2 a;
    public final androidx.compose.runtime.p2 b;

    public nc(androidx.compose.runtime.p2 first, androidx.compose.runtime.p2 second) {
        this.a = first;
        this.b = second;
    }
}
