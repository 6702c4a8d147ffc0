package skip.firebase.analytics;

public final class R {
    private R() {
    }
}
