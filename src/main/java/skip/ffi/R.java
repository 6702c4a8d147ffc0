package skip.ffi;

public final class R {
    private R() {
    }
}
