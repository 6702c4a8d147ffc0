/*
 * Multi-purpose helper whose interface methods branch on the integer id stored at construction;
 * the static fields hold shared instances for ids 24, 25, 27, 28 and 29. The static helpers
 * interpolate along a piecewise-linear table and build a straight-line Path, a and accept run Play
 * Games client calls, b() reads measurement flags, and c, e and g look up and compare local and
 * remote module versions. The rest return the current time, a single-thread executor wrapper,
 * package signatures, a constant false, or a fixed name for id 2.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.os.Parcel;

import androidx.compose.ui.platform.u1;
import androidx.compose.ui.text.font.y;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.i;
import com.google.android.gms.games.o;
import com.google.android.gms.internal.games_v2.p;
import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.internal.measurement.d3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.n3;
import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.measurement.internal.g0;
import com.google.android.gms.measurement.internal.v;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.d0;

public class e implements com.google.android.datatransport.runtime.time.a, com.google.android.datatransport.runtime.dagger.internal.b, com.google.android.gms.internal.games_v2.c, com.google.android.gms.dynamite.e, com.google.android.gms.dynamite.c, j, v, y, kotlin.coroutines.f {
    public static final e b;
    public static final e c;
    public static final e d;
    public static final e e;
    public static final e f_2;
    public final int a;

    static {
        b = new e(24);
        c = new e(25);
        d = new e(27);
        e = new e(28);
        f_2 = new e(29);
    }

    public e(int id) {
        this.a = id;
    }

    // Piecewise-linear lookup: maps |value| from the keys scale onto the values scale and keeps its sign.
    public static final float f(float value, float[] keys, float[] values) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // keys must be sorted ascending and non-empty; a negative result encodes the insertion
        // point as -(point)-1, which the next line undoes.
        int index = Arrays.binarySearch(keys, abs);
        if (index >= 0) {
            return signum * values[index];
        }
        int upper = -(index + 1);
        int lower = upper - 1;
        // Past the last key the curve continues as a straight line through the origin with the
        // last key's slope: keys [1,2], values [10,30], value 4 gives (30/2)*4 = 60; value is used
        // signed, so its sign carries through.
        if (lower >= keys.length - 1) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            if (lastKey == 0.0f) {
                return 0.0f;
            }
            return (lastValue / lastKey) * value;
        }
        float startKey;
        float endKey;
        float startValue;
        float endValue;
        // Below the first key the segment starts at (0,0): with the same table, value 0.5 gives
        // 10*0.5 = 5.
        if (lower == -1) {
            endKey = keys[0];
            endValue = values[0];
            startKey = 0.0f;
            startValue = 0.0f;
        } else {
            startKey = keys[lower];
            endKey = keys[upper];
            startValue = values[lower];
            endValue = values[upper];
        }
        // Worked case: value -1.5 has insertion point 1, so lower 0 and upper 1, fraction
        // (1.5-1)/(2-1) = 0.5, giving (20*0.5+10)*-1 = -20. Equal adjacent keys give fraction 0
        // instead of dividing by zero, and the clamp keeps the fraction within 0 to 1.
        return ((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, startKey == endKey ? 0.0f : (abs - startKey) / (endKey - startKey))) + startValue) * signum;
    }

    public static Path h(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public Task a(com.google.android.gms.common.api.e api) {
        // Both branches start from u1.b(), set d and c_3 (6700 for id 24, 6720 otherwise), and
        // pass the result of a() to api.b with 0.
        switch (this.a) {
            case 24:
                u1 builder = u1.b();
                builder.d = androidx.work.impl.model.f.d_2;
                builder.c_3 = 6700;
                return api.b(0, builder.a());
            default:
                u1 builder2 = u1.b();
                com.google.android.material.shape.e call = new com.google.android.material.shape.e(26);
                builder2.d = call;
                builder2.c_3 = 6720;
                return api.b(0, builder2.a());
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        int id = this.a;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        com.google.android.gms.games.internal.b client = (com.google.android.gms.games.internal.b) obj;
        // Ids 22 and 23 differ only in the callback variant (5 or 9) and the number passed to L
        // (6001 or 6503); a SecurityException from either call goes to o.f with the task instead
        // of propagating.
        switch (id) {
            case 22:
                client.getClass();
                try {
                    com.google.android.gms.internal.base.a service = (com.google.android.gms.games.internal.c) client.m();
                    com.google.android.gms.games.internal.a callbacks = new com.google.android.gms.games.internal.a(taskCompletionSource, 5);
                    Parcel parcel = service.J();
                    int ignored = p.a;
                    parcel.writeStrongBinder(callbacks);
                    parcel.writeInt(0);
                    service.L(parcel, 6001);
                    return;
                } catch (SecurityException unused) {
                    o.f(taskCompletionSource);
                    return;
                }
            case 23:
                client.getClass();
                try {
                    com.google.android.gms.internal.base.a service = (com.google.android.gms.games.internal.c) client.m();
                    com.google.android.gms.games.internal.a callbacks = new com.google.android.gms.games.internal.a(taskCompletionSource, 9);
                    Parcel parcel = service.J();
                    int ignored = p.a;
                    parcel.writeStrongBinder(callbacks);
                    parcel.writeInt(0);
                    service.L(parcel, 6503);
                    return;
                } catch (SecurityException unused2) {
                    o.f(taskCompletionSource);
                    return;
                }
            default:
                // When client.q() is false the message is handed to d0.v and the task is not given
                // a result here.
                if (!client.q()) {
                    d0.v("Not connected. Call connect() and wait for onConnected() to be called.");
                    return;
                } else {
                    // Locking on client makes the null check and the fill of client.D one step, so
                    // concurrent callers do not both fetch while it is being filled.
                    synchronized (client) {
                        if (client.D == null) {
                            com.google.android.gms.internal.base.a service = (com.google.android.gms.games.internal.c) client.m();
                            Parcel parcel = service.K(service.J(), 5013);
                            DataHolder dataHolder = (DataHolder) p.a(parcel, DataHolder.CREATOR);
                            parcel.recycle();
                            try {
                                // A null holder counts as zero rows; with zero rows client.D stays
                                // null, the next call fetches again, and this call completes the
                                // task with null.
                                int count = dataHolder == null ? 0 : dataHolder.h;
                                if (count > 0) {
                                    i playerBuffer = new i(dataHolder, 0);
                                    client.D = new PlayerEntity(playerBuffer);
                                }
                            } catch (Throwable th) {
                                // The holder is closed on both the failure path and the normal
                                // path.
                                if (dataHolder != null) {
                                    dataHolder.close();
                                }
                                throw th;
                            }
                            if (dataHolder != null) {
                                dataHolder.close();
                            }
                        }
                    }
                    taskCompletionSource.setResult(client.D);
                    return;
                }
        }
    }

    @Override
    public Object b() {
        // Ids 27 and 28 read a boolean flag and box it; any other id returns the string flag
        // registered under the name shown, whose default is the comma-separated list given.
        switch (this.a) {
            case 27: {
                i3 flags = (i3) g3.b.a.a;
                boolean booleanValue = (Boolean) i3.a.get();
                return new Boolean(booleanValue);
            }
            case 28: {
                o3 flags = (o3) n3.b.a.a;
                boolean booleanValue = (Boolean) o3.a.get();
                return new Boolean(booleanValue);
            }
            default: {
                List list = g0.a;
                c3.b.get();
                return (String) d3.a.h(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            }
        }
    }

    @Override
    public int c(Context context, String moduleId, boolean z) {
        return com.google.android.gms.dynamite.f.d(context, moduleId, z);
    }

    @Override
    public long d() {
        return System.currentTimeMillis();
    }

    @Override
    public int e(Context context, String moduleId) {
        return com.google.android.gms.dynamite.f.a(context, moduleId);
    }

    // 0 when neither version is available, -1 when the local version is at least the remote one, otherwise 1.
    @Override
    public com.google.android.gms.dynamite.d g(Context context, String moduleId, com.google.android.gms.dynamite.c versions) {
        com.google.android.gms.dynamite.d selection = new com.google.android.gms.dynamite.d();
        int localVersion = versions.e(context, moduleId);
        selection.a = localVersion;
        // The third argument to c is true only when no local version was found.
        if (localVersion != 0) {
            selection.b = versions.c(context, moduleId, false);
        } else {
            selection.b = versions.c(context, moduleId, true);
        }
        int local = selection.a;
        int remote = selection.b;
        // Examples: local 3 and remote 5 give 1; local 5 and remote 5 give -1; local 0 and remote
        // 2 give 1.
        int preference = -1;
        if (local == 0 && remote == 0) {
            selection.c = 0;
            return selection;
        }
        if (local < remote) {
            preference = 1;
        }
        selection.c = preference;
        return selection;
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so callers never share one.
        return new androidx.work.impl.utils.taskexecutor.b(Executors.newSingleThreadExecutor(), 1);
    }

    public Signature[] i(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public boolean j(CharSequence charSequence) {
        return false;
    }

    public String toString() {
        switch (this.a) {
            // Only id 2 has a fixed name; every other id uses Object's default.
            case 2:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
