/*
 * Binder callback that receives the app-set id result and completes the TaskCompletionSource given
 * at construction. The constructor attaches itself under the callback descriptor so
 * enforceInterface in onTransact can match incoming calls. Only transaction code 1 is handled: it
 * reads an optional Status, then an optional zzc, turns zzc into AppSetIdInfo and hands both with
 * the task source to d.B.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class f extends Binder implements IInterface {
    public final TaskCompletionSource a_3;

    public f(TaskCompletionSource taskCompletionSource) {
        this.a_3 = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are offered to Binder's own handling first; any other code must
        // carry this descriptor, which is checked before any data is read.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (code == 1) {
            // A leading zero int marks a null parcelable.
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int helperField = a.a;
            Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
            Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
            // The second value must be read after the Status, matching the order in which the
            // sender wrote them.
            zzc info = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
            androidx.graphics.shapes.d.B(status, info != null ? new AppSetIdInfo(info.zzb(), info.zza()) : null, this.a_3);
            return true;
        }
        return false;
    }
}
