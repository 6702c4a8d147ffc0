package skip.oslog.store;

public final class R {
    private R() {
    }
}
