/*
 * Client connection for the app-set service. c turns a binder into the service interface: a null
 * binder yields null, an in-process object whose queryLocalInterface result is a c is reused, and
 * any other binder is wrapped in a new c proxy. The remaining overrides return fixed values: the
 * descriptor also queried in c, the start action string, the feature list zze.zzb, and the
 * constant that g passes to its availability check.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.caverock.androidsvg.y1;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.internal.h;

public final class b extends h {
    @Override
    public final IInterface c(IBinder iBinder) {
        c proxy;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof c) {
            return (c) queryLocalInterface;
        }
        proxy = new c(iBinder);
        return proxy;
    }

    @Override
    public final com.google.android.gms.common.d[] g() {
        return zze.zzb;
    }

    @Override
    public final int j() {
        return 212800000;
    }

    @Override
    public final String n() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final boolean x() {
        return true;
    }

    public b(Context context, Looper looper, int i, y1 settings, com.google.android.gms.common.api.f callbacks, com.google.android.gms.common.api.g listener) {
        super(context, looper, i, settings, callbacks, listener);
    }
}
