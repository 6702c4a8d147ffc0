package skip.ifrit;

public final class R {
    private R() {
    }
}
