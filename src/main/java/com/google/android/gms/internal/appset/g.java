/*
 * Client that requests the app-set id through the API descriptor m, built once in the static
 * block. getAppSetIdInfo first checks availability with l against the same constant that b.j
 * returns. On success it builds a call around a new androidx.work model f holding this, tagged
 * with feature zze.zza, and submits it through b(0, ...); otherwise it returns an already-failed
 * task carrying Status 17.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import androidx.compose.foundation.text.input.internal.p;
import androidx.compose.ui.platform.u1;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g extends com.google.android.gms.common.api.e implements AppSetIdClient {
    public static final p m;
    public final Context k;
    public final com.google.android.gms.common.f l;

    static {
        androidx.work.impl.model.f key = new androidx.work.impl.model.f(20);
        com.google.android.gms.common.internal.service.d builder = new com.google.android.gms.common.internal.service.d(3);
        m = new p("AppSet.API", builder, key);
    }

    public g(Context context, com.google.android.gms.common.f apiAvailability) {
        super(context, null, m, com.google.android.gms.common.api.b.a, com.google.android.gms.common.api.d.c);
        this.k = context;
        this.l = apiAvailability;
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task getAppSetIdInfo() {
        // Only call the service when the availability check passes.
        if (this.l.b(this.k, 212800000) == 0) {
            u1 builder = u1.b();
            builder.d = new androidx.work.impl.model.f(this);
            builder.e = new com.google.android.gms.common.d[]{zze.zza};
            builder.b = false;
            builder.c_3 = 27601;
            return b(0, builder.a());
        }
        // No connection is attempted on this path; the caller sees the failure only through the
        // returned task.
        return Tasks.forException(new com.google.android.gms.common.api.c(new Status(17, null, null, null)));
    }
}
