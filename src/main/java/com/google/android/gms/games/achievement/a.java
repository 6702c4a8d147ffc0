package com.google.android.gms.games.achievement;

import android.os.Parcelable;

import com.google.android.gms.games.f;

/**
 * Read-only view of one achievement; the step getters apply only to type 1, so callers check
 * getType() first.
 */
public interface a extends com.google.android.gms.common.data.d, Parcelable {
    // Current steps; only valid when the type is 1.
    int L0();

    // Achievement id.
    String R();

    // Game id.
    String b();

    // Last updated timestamp.
    long b0();

    // Rarity percent.
    float c();

    // Total steps; only valid when the type is 1.
    int f0();

    String getDescription();

    String getName();

    int getType();

    // State.
    int r();

    // XP value.
    long x0();

    // Player, may be null.
    f zzb();
}
