/*
 * Wraps a DataHolder as a buffer whose get builds a per-row view: mode 0 yields d rows, any other
 * mode yields i rows.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.i;

public final class b extends com.google.android.gms.common.data.a {

    public final int b;

    public b(DataHolder dataHolder, int i) {
        super(dataHolder);
        this.b = i;
    }

    @Override
    public final Object get(int i) {
        switch (this.b) {
            case 0:
                return new d(this.a, i);
            default:
                return new i(this.a, i);
        }
    }
}
