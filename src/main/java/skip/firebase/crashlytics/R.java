package skip.firebase.crashlytics;

public final class R {
    private R() {
    }
}
