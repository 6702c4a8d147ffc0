/*
 * Groups small static helpers with an activity-result callback. a casts its argument to
 * VibratorManager and throws ClassCastException otherwise. c throws UnsupportedOperationException
 * carrying the given message. b and d always throw.
 */
package skip.ui;

import android.os.VibratorManager;

import androidx.activity.result.ActivityResultCallback;

public final class sc implements ActivityResultCallback {
public static VibratorManager a(Object obj) {
    return (VibratorManager) obj;
}

public static void b() {
    throw new androidx.compose.ui.res.e(13, false);
}

public static void c(String message) {
    throw new UnsupportedOperationException(message);
}

public static void d() {
    throw new androidx.compose.ui.res.e(14, false);
}

@Override // androidx.activity.result.ActivityResultCallback
public void onActivityResult(Object obj) {
    ((UIApplication.Companion) null).a((Boolean) obj);
}
}
