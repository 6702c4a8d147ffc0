package skip.firebase.core;

public final class R {
    private R() {
    }
}
