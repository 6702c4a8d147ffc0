package skip.sqlcore;

public final class R {
    private R() {
    }
}
