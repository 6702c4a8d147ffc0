package skip.marketplace;

public final class R {
    private R() {
    }
}
