package skip.app.lovin;

public final class R {
    private R() {
    }
}
