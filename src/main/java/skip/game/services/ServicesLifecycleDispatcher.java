/*
 * Binds a SkipGameServices instance to one of two helpers, with the instance passed first to both.
 * Kind 0 hands the given ActivityLifecycleCallbacks to registerCallbacks, and any other kind
 * passes an Activity to onActivity.
 */
package skip.game.services;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.functions.Function1;

/** Calls the lifecycle function selected by {@code kind}. */
public final class ServicesLifecycleDispatcher implements Function1 {
    public final SkipGameServices services;
    public final int kind;

    public ServicesLifecycleDispatcher(SkipGameServices services, int kind) {
        this.kind = kind;
        this.services = services;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0:
            return SkipGameServices.registerCallbacks(services, (Application.ActivityLifecycleCallbacks) p1);
        default:
            return SkipGameServices.onActivity(services, (Activity) p1);
        }
    }
}
