package skip.keychain;

public final class R {
    private R() {
    }
}
