package skip.sql;

public final class R {
    private R() {
    }
}
