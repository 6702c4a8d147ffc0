package skip.game.services;

public final class R {
    private R() {
    }
}
