package skip.authentication.services;

public final class R {
    private R() {
    }
}
