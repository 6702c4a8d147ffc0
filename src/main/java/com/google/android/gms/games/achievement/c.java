/*
 * Holds an immutable, parcelable copy of one achievement record. One constructor snapshots a
 * data-backed row d by column name and accessor, and the other takes every value directly. The
 * static j1, k1 and l1 give hashing, equality and text for any a, and this class's hashCode,
 * equals and toString delegate to them. Step counts and their formatted strings count only for
 * type 1: they are read and compared only then, and L0 and f0 assert it. writeToParcel emits
 * fields 1 to 18 in the same order as the second constructor's parameters.
 */
package com.google.android.gms.games.achievement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.graphics.shapes.j;

import com.google.android.gms.common.internal.y;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.f;
import com.google.android.gms.games.internal.h;

import java.util.Arrays;

import okhttp3.d0;

public final class c extends h implements a {
    public static final Parcelable.Creator<c> CREATOR = new e(0);
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final Uri e;
    public final String f;
    public final Uri g;
    public final String h;
    /**
     * Either a PlayerEntity copy or null when the record has no player.
     */
    public final PlayerEntity k;
    public final int l;
    public final long o;
    public final long p;
    public final float q;
    public final String r;
    /**
     * i and j_2 hold total steps and their formatted text, and m and n hold current steps and
     * theirs; all four stay 0 or null unless type is 1.
     */
    public final int i;
    public final String j_2;
    public final int m;
    public final String n;

    /**
     * Reads every value out of ref eagerly. The timestamp is read by column name, while xp and
     * rarity go through ref's accessors.
     */
    public c(d ref) {
        this.a = ref.o("external_achievement_id");
        this.b = ref.m("type");
        this.c = ref.o("name");
        this.d = ref.o("description");
        this.e = ref.t("unlocked_icon_image_uri");
        this.f = ref.o("unlocked_icon_image_url");
        this.g = ref.t("revealed_icon_image_uri");
        this.h = ref.o("revealed_icon_image_url");
        f player = ref.zzb();
        // Copying into a new PlayerEntity keeps the stored field a PlayerEntity, which is what
        // field 11 of the parcel writes, rather than the row's f view.
        this.k = player != null ? new PlayerEntity(player) : null;
        this.l = ref.m("state");
        this.o = ref.n("last_updated_timestamp");
        this.p = ref.x0();
        this.q = ref.c();
        this.r = ref.o("external_game_id");
        // Steps are read only for type 1; the y.j calls repeat that type check before each
        // formatted string is read.
        if (ref.m("type") == 1) {
            this.i = ref.f0();
            y.j(ref.m("type") == 1);
            this.j_2 = ref.o("formatted_total_steps");
            this.m = ref.L0();
            y.j(ref.m("type") == 1);
            this.n = ref.o("formatted_current_steps");
        } else {
            this.i = 0;
            this.j_2 = null;
            this.m = 0;
            this.n = null;
        }
        // The achievement id and the description are required.
        if (this.a == null) {
            // If d0.r returns, throw null raises a NullPointerException, so construction never
            // completes with a null id or description.
            d0.r("null reference");
            throw null;
        }
        if (this.d == null) {
            d0.r("null reference");
            throw null;
        }
    }

    /**
     * Takes all eighteen values in parcel field order 1 to 18 and checks none of them, so the
     * caller keeps type and step fields consistent.
     */
    public c(String achievementId, int type, String name, String description, Uri unlockedIconUri, String unlockedIconUrl, Uri revealedIconUri, String revealedIconUrl, int totalSteps, String formattedTotalSteps, PlayerEntity player, int state, int currentSteps, String formattedCurrentSteps, long lastUpdatedTimestamp, long xp, float rarityPercent, String gameId) {
        this.a = achievementId;
        this.b = type;
        this.c = name;
        this.d = description;
        this.e = unlockedIconUri;
        this.f = unlockedIconUrl;
        this.g = revealedIconUri;
        this.h = revealedIconUrl;
        this.i = totalSteps;
        this.j_2 = formattedTotalSteps;
        this.k = player;
        this.l = state;
        this.m = currentSteps;
        this.n = formattedCurrentSteps;
        this.o = lastUpdatedTimestamp;
        this.p = xp;
        this.q = rarityPercent;
        this.r = gameId;
    }

    /**
     * Hashes the fields k1 compares, using 0 for both step counts unless type is 1, so equal
     * objects hash alike. Rarity is left out; records differing only in rarity share a hash, which
     * equality allows.
     */
    public static int j1(a achievement) {
        int currentSteps = 0;
        int totalSteps = 0;
        if (achievement.getType() == 1) {
            currentSteps = achievement.L0();
            totalSteps = achievement.f0();
        }
        return Arrays.hashCode(new Object[]{achievement.R(), achievement.b(), achievement.getName(), Integer.valueOf(achievement.getType()), achievement.getDescription(), Long.valueOf(achievement.x0()), Integer.valueOf(achievement.r()), Long.valueOf(achievement.b0()), achievement.zzb(), Integer.valueOf(currentSteps), Integer.valueOf(totalSteps)});
    }

    /**
     * Accepts any implementation of a, not only c. Type is compared first so L0 and f0 are called
     * only when both sides are type 1. Example: two type 0 records that agree on every other field
     * are equal even if their stored step fields differ. Rarity must match exactly under float ==.
     */
    public static boolean k1(a achievement, Object obj) {
        if (!(obj instanceof a)) {
            return false;
        }
        if (achievement == obj) {
            return true;
        }
        a other = (a) obj;
        if (other.getType() != achievement.getType()) {
            return false;
        }
        if (achievement.getType() == 1 && (other.L0() != achievement.L0() || other.f0() != achievement.f0())) {
            return false;
        }
        if (other.x0() == achievement.x0() && other.r() == achievement.r() && other.b0() == achievement.b0() && y.l(other.R(), achievement.R()) && y.l(other.b(), achievement.b()) && y.l(other.getName(), achievement.getName()) && y.l(other.getDescription(), achievement.getDescription()) && y.l(other.zzb(), achievement.zzb()) && other.c() == achievement.c()) {
            return true;
        }
        return false;
    }

    /**
     * Adds labeled values to the helper in a fixed order; steps are added only for type 1, so the
     * type check in L0 and f0 is not hit for other types.
     */
    public static String l1(a achievement) {
        com.google.android.gms.internal.appset.e helper = new com.google.android.gms.internal.appset.e(achievement);
        helper.f(achievement.R(), "Id");
        helper.f(achievement.b(), "Game Id");
        helper.f(Integer.valueOf(achievement.getType()), "Type");
        helper.f(achievement.getName(), "Name");
        helper.f(achievement.getDescription(), "Description");
        helper.f(achievement.zzb(), "Player");
        helper.f(Integer.valueOf(achievement.r()), "State");
        helper.f(Float.valueOf(achievement.c()), "Rarity Percent");
        if (achievement.getType() == 1) {
            helper.f(Integer.valueOf(achievement.L0()), "CurrentSteps");
            helper.f(Integer.valueOf(achievement.f0()), "TotalSteps");
        }
        return helper.toString();
    }

    /**
     * Guards with y.j on type 1 before returning the current step count.
     */
    @Override // com.google.android.gms.games.achievement.a
    public final int L0() {
        y.j(this.b == 1);
        return this.m;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final String R() {
        return this.a;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final String b() {
        return this.r;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final long b0() {
        return this.o;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final float c() {
        return this.q;
    }

    @Override
    public final boolean equals(Object obj) {
        return k1(this, obj);
    }

    @Override // com.google.android.gms.games.achievement.a
    public final int f0() {
        y.j(this.b == 1);
        return this.i;
    }

    /**
     * Every field is final, so this object already serves as its own frozen snapshot.
     */
    @Override // com.google.android.gms.common.data.d
    public final Object freeze() {
        return this;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final String getDescription() {
        return this.d;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final String getName() {
        return this.c;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final int getType() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        return j1(this);
    }

    @Override // com.google.android.gms.games.achievement.a
    public final int r() {
        return this.l;
    }

    @Override
    public final String toString() {
        return l1(this);
    }

    /**
     * Writes one block opened by j.h0 and closed by j.i0 with the position j.h0 returned. Each
     * primitive is preceded by a j.g0 header giving its field id and byte size, 4 for int and
     * float and 8 for long. The ids must stay in step with the reading side; renumbering or
     * resizing a field breaks unparceling.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int h0 = j.h0(parcel, 20293);
        j.b0(parcel, 1, this.a);
        j.g0(parcel, 2, 4);
        parcel.writeInt(this.b);
        j.b0(parcel, 3, this.c);
        j.b0(parcel, 4, this.d);
        j.a0(parcel, 5, this.e, flags);
        j.b0(parcel, 6, this.f);
        j.a0(parcel, 7, this.g, flags);
        j.b0(parcel, 8, this.h);
        j.g0(parcel, 9, 4);
        parcel.writeInt(this.i);
        j.b0(parcel, 10, this.j_2);
        j.a0(parcel, 11, this.k, flags);
        j.g0(parcel, 12, 4);
        parcel.writeInt(this.l);
        j.g0(parcel, 13, 4);
        parcel.writeInt(this.m);
        j.b0(parcel, 14, this.n);
        j.g0(parcel, 15, 8);
        parcel.writeLong(this.o);
        j.g0(parcel, 16, 8);
        parcel.writeLong(this.p);
        j.g0(parcel, 17, 4);
        parcel.writeFloat(this.q);
        j.b0(parcel, 18, this.r);
        j.i0(parcel, h0);
    }

    @Override // com.google.android.gms.games.achievement.a
    public final long x0() {
        return this.p;
    }

    @Override // com.google.android.gms.games.achievement.a
    public final f zzb() {
        return this.k;
    }
}
