/*
 * Heartbeat controller that hands its work to the executor as c callables: a() yields the encoded
 * heartbeat payload, and b() queues recording of the current heartbeat. Both finish early with an
 * already completed task when kotlin.math.b.E(context) is false, and b() also does nothing when
 * the component set is empty.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.o;

import java.util.Set;
import java.util.concurrent.Executor;

public final class d implements f, g {
    public final com.google.firebase.inject.b c;
    public final Context b_3;
    public final o a;
    public final Set d;
    public final Executor e;

    public d(Context context, String key, Set components, com.google.firebase.inject.b platformInfoProvider, Executor executor) {
        com.google.firebase.c storageSupplier = new com.google.firebase.c(context, key);
        this.a = new o(storageSupplier);
        this.d = components;
        this.e = executor;
        this.c = platformInfoProvider;
        this.b_3 = context;
    }

    public final Task a() {
        if (!kotlin.math.b.E(this.b_3)) {
            // Callers get an empty string, not a failed task, when the check fails.
            return Tasks.forResult("");
        }
        return Tasks.call(this.e, new c(this, 0));
    }

    public final void b() {
        if (this.d.size() <= 0) {
            Tasks.forResult(null);
        } else if (!kotlin.math.b.E(this.b_3)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.e, new c(this, 1));
        }
    }
}
