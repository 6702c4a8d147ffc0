/*
 * Component factory that picks its product by the id given at construction: id 0 builds the
 * heartbeat controller d from objects the container supplies, and any other id passes the stored
 * qualifier and the container to FirebaseMessagingRegistrar.a.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.s;
import com.google.firebase.components.u;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class b implements com.google.firebase.components.f {
    public final int a;
    public final s b;

    public b(s qualifier, int id) {
        this.a = id;
        this.b = qualifier;
    }

    @Override
    public final Object e(u container) {
        int id = this.a;
        s qualifier = this.b;
        switch (id) {
            case 0:
                // The qualifier picks the Executor on which d runs its callables.
                return new d((Context) container.a(Context.class), ((com.google.firebase.g) container.a(com.google.firebase.g.class)).f(), container.c(s.a(e.class)), container.f(com.google.firebase.platforminfo.b.class), (Executor) container.e(qualifier));
            default:
                return FirebaseMessagingRegistrar.a(qualifier, container);
        }
    }
}
