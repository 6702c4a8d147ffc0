package skip.firebase.messaging;

public final class R {
    private R() {
    }
}
