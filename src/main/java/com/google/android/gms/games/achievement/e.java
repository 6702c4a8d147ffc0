package com.google.android.gms.games.achievement;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.graphics.shapes.i;
import androidx.graphics.shapes.j;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.v2.appshortcuts.f;
import com.google.android.gms.games.m;
import com.google.android.gms.games.s;
import com.google.android.gms.games.snapshot.g;
import com.google.android.gms.games.snapshot.h;
import com.google.android.gms.internal.games_v2.l0;
import com.google.android.gms.internal.games_v2.m0;
import com.google.android.gms.internal.games_v2.o0;
import com.google.android.gms.measurement.internal.c4;
import com.google.android.gms.measurement.internal.d4;
import com.google.android.gms.measurement.internal.e4;
import com.google.android.gms.measurement.internal.o4;
import com.google.android.gms.measurement.internal.t;
import com.google.android.gms.measurement.internal.u;
import com.google.android.gms.measurement.internal.z3;

import java.util.ArrayList;

/**
 * Creator shared by several safe-parcelable types; the value passed to the
 * constructor selects which type is read and which array type is created.
 */
public final class e implements Parcelable.Creator {
    public final int a_3;

    public e(final int type) {
        this.a_3 = type;
    }

    /** Writes the given value to the parcel as a safe-parcel object. */
    public static void a(final u value, final Parcel parcel, final int flags) {
        int h0 = j.h0(parcel, 20293);
        j.b0(parcel, 2, value.a_3);
        j.a0(parcel, 3, value.b, flags);
        j.b0(parcel, 4, value.c);
        j.g0(parcel, 5, 8);
        parcel.writeLong(value.d);
        j.g0(parcel, 6, 8);
        parcel.writeLong(value.e_2);
        j.i0(parcel, h0);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.a_3) {
            case 0: {
                final int end = i.i0(parcel);
                String field4 = null;
                String field6 = null;
                Uri field5 = null;
                String field8 = null;
                Uri field7 = null;
                String field10 = null;
                String field14 = null;
                PlayerEntity field11 = null;
                String field18 = null;
                float field17 = -1.0f;
                long field15 = 0L;
                long field16 = 0L;
                int field2 = 0;
                int field9 = 0;
                int field12 = 0;
                int field13 = 0;
                String field1 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = i.u(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.W(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = i.u(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = i.u(parcel, header);
                            continue;
                        }
                        case 5: {
                            field5 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 6: {
                            field6 = i.u(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 8: {
                            field8 = i.u(parcel, header);
                            continue;
                        }
                        case 9: {
                            field9 = i.W(parcel, header);
                            continue;
                        }
                        case 10: {
                            field10 = i.u(parcel, header);
                            continue;
                        }
                        case 11: {
                            field11 = (PlayerEntity)i.t(parcel, header, PlayerEntity.CREATOR);
                            continue;
                        }
                        case 12: {
                            field12 = i.W(parcel, header);
                            continue;
                        }
                        case 13: {
                            field13 = i.W(parcel, header);
                            continue;
                        }
                        case 14: {
                            field14 = i.u(parcel, header);
                            continue;
                        }
                        case 15: {
                            field15 = i.X(parcel, header);
                            continue;
                        }
                        case 16: {
                            field16 = i.X(parcel, header);
                            continue;
                        }
                        case 17: {
                            i.k0(parcel, header, 4);
                            field17 = parcel.readFloat();
                            continue;
                        }
                        case 18: {
                            field18 = i.u(parcel, header);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new c(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
            }
            case 1: {
                final int end = i.i0(parcel);
                String field2 = null;
                Uri field4 = null;
                Uri field5 = null;
                Uri field6 = null;
                String field1 = null;
                long field3 = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = i.u(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.u(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = i.X(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 5: {
                            field5 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 6: {
                            field6 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.internal.player.a(field1, field2, field3, field4, field5, field6);
            }
            case 2: {
                final int end = i.i0(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                boolean field7 = false;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = i.T(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.T(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = i.T(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = i.T(parcel, header);
                            continue;
                        }
                        case 5: {
                            field5 = i.T(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = i.T(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = i.T(parcel, header);
                            continue;
                        }
                        case 8: {
                            field8 = i.T(parcel, header);
                            continue;
                        }
                        case 9: {
                            field9 = i.T(parcel, header);
                            continue;
                        }
                        case 10: {
                            field10 = i.T(parcel, header);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.internal.player.e(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 3: {
                final int end = i.i0(parcel);
                String field1 = null;
                PersistableBundle field2 = null;
                Boolean field3 = null;
                Boolean field4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    i.a0(parcel, header);
                                }
                                else {
                                    field4 = i.U(parcel, header);
                                }
                            }
                            else {
                                field3 = i.U(parcel, header);
                            }
                        }
                        else {
                            field2 = (PersistableBundle)i.t(parcel, header, PersistableBundle.CREATOR);
                        }
                    }
                    else {
                        field1 = i.u(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new f(field1, field2, field3, field4);
            }
            case 4: {
                final int end = i.i0(parcel);
                long field1 = 0L;
                String field2 = null;
                ComponentName field4 = null;
                String field5 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        i.a0(parcel, header);
                                    }
                                    else {
                                        field5 = i.u(parcel, header);
                                    }
                                }
                                else {
                                    field4 = (ComponentName)i.t(parcel, header, ComponentName.CREATOR);
                                }
                            }
                            else {
                                field3 = i.W(parcel, header);
                            }
                        }
                        else {
                            field2 = i.u(parcel, header);
                        }
                    }
                    else {
                        field1 = i.X(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.internal.v2.appshortcuts.i(field1, field2, field3, field4, field5);
            }
            case 5: {
                return new com.google.android.gms.games.multiplayer.realtime.a();
            }
            case 6: {
                final int end = i.i0(parcel);
                com.google.android.gms.drive.a field1 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        field1 = (com.google.android.gms.drive.a)i.t(parcel, header, com.google.android.gms.drive.a.CREATOR);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.snapshot.c(field1);
            }
            case 7: {
                final int end = i.i0(parcel);
                h field1 = null;
                com.google.android.gms.games.snapshot.c field3 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0003') {
                            i.a0(parcel, header);
                        }
                        else {
                            field3 = (com.google.android.gms.games.snapshot.c)i.t(parcel, header, com.google.android.gms.games.snapshot.c.CREATOR);
                        }
                    }
                    else {
                        field1 = (h)i.t(parcel, header, h.CREATOR);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.snapshot.d(field1, field3);
            }
            case 8: {
                final int end = i.i0(parcel);
                BitmapTeleporter field5 = null;
                String field1 = null;
                Uri field4 = null;
                Long field2 = null;
                Long field6 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        i.a0(parcel, header);
                                    }
                                    else {
                                        field6 = i.Y(parcel, header);
                                    }
                                }
                                else {
                                    field5 = (BitmapTeleporter)i.t(parcel, header, BitmapTeleporter.CREATOR);
                                }
                            }
                            else {
                                field4 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            }
                        }
                        else {
                            field2 = i.Y(parcel, header);
                        }
                    }
                    else {
                        field1 = i.u(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new g(field1, field2, field5, field4, field6);
            }
            case 9: {
                final int end = i.i0(parcel);
                long field14 = 0L;
                float field11 = 0.0f;
                String field7 = null;
                String field8 = null;
                String field15 = null;
                long field9 = 0L;
                String field12 = null;
                GameEntity field1 = null;
                PlayerEntity field2 = null;
                String field3 = null;
                Uri field5 = null;
                String field6 = null;
                boolean field13 = false;
                long field10 = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = (GameEntity)i.t(parcel, header, GameEntity.CREATOR);
                            continue;
                        }
                        case 2: {
                            field2 = (PlayerEntity)i.t(parcel, header, PlayerEntity.CREATOR);
                            continue;
                        }
                        case 3: {
                            field3 = i.u(parcel, header);
                            continue;
                        }
                        case 5: {
                            field5 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 6: {
                            field6 = i.u(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = i.u(parcel, header);
                            continue;
                        }
                        case 8: {
                            field8 = i.u(parcel, header);
                            continue;
                        }
                        case 9: {
                            field9 = i.X(parcel, header);
                            continue;
                        }
                        case 10: {
                            field10 = i.X(parcel, header);
                            continue;
                        }
                        case 11: {
                            i.k0(parcel, header, 4);
                            field11 = parcel.readFloat();
                            continue;
                        }
                        case 12: {
                            field12 = i.u(parcel, header);
                            continue;
                        }
                        case 13: {
                            field13 = i.T(parcel, header);
                            continue;
                        }
                        case 14: {
                            field14 = i.X(parcel, header);
                            continue;
                        }
                        case 15: {
                            field15 = i.u(parcel, header);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new h(field1, field2, field3, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
            }
            case 10: {
                final int end = i.i0(parcel);
                boolean[] field4 = null;
                boolean[] field5 = null;
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        i.a0(parcel, header);
                                    }
                                    else {
                                        final int size = i.Z(parcel, header);
                                        final int dataPosition = parcel.dataPosition();
                                        if (size == 0) {
                                            field5 = null;
                                        }
                                        else {
                                            field5 = parcel.createBooleanArray();
                                            parcel.setDataPosition(dataPosition + size);
                                        }
                                    }
                                }
                                else {
                                    final int size = i.Z(parcel, header);
                                    final int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        field4 = null;
                                    }
                                    else {
                                        field4 = parcel.createBooleanArray();
                                        parcel.setDataPosition(dataPosition + size);
                                    }
                                }
                            }
                            else {
                                field3 = i.T(parcel, header);
                            }
                        }
                        else {
                            field2 = i.T(parcel, header);
                        }
                    }
                    else {
                        field1 = i.T(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.video.a(field1, field2, field3, field4, field5);
            }
            case 11: {
                final int end = i.i0(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        field1 = i.W(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new m(field1);
            }
            case 12: {
                // Enter and leave the shared safe-parcel lock before reading.
                synchronized (DowngradeableSafeParcel.a) {}
                synchronized (DowngradeableSafeParcel.a) {}
                final int end = i.i0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                Uri field7 = null;
                Uri field8 = null;
                Uri field9 = null;
                boolean field10 = false;
                boolean field11 = false;
                String field12 = null;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                boolean field16 = false;
                boolean field17 = false;
                String field18 = null;
                String field19 = null;
                String field20 = null;
                boolean field21 = false;
                boolean field22 = false;
                boolean field23 = false;
                String field24 = null;
                boolean field25 = false;
                boolean field28 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = i.u(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.u(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = i.u(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = i.u(parcel, header);
                            continue;
                        }
                        case 5: {
                            field5 = i.u(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = i.u(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 8: {
                            field8 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 9: {
                            field9 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 10: {
                            field10 = i.T(parcel, header);
                            continue;
                        }
                        case 11: {
                            field11 = i.T(parcel, header);
                            continue;
                        }
                        case 12: {
                            field12 = i.u(parcel, header);
                            continue;
                        }
                        case 13: {
                            field13 = i.W(parcel, header);
                            continue;
                        }
                        case 14: {
                            field14 = i.W(parcel, header);
                            continue;
                        }
                        case 15: {
                            field15 = i.W(parcel, header);
                            continue;
                        }
                        case 16: {
                            field16 = i.T(parcel, header);
                            continue;
                        }
                        case 17: {
                            field17 = i.T(parcel, header);
                            continue;
                        }
                        case 18: {
                            field18 = i.u(parcel, header);
                            continue;
                        }
                        case 19: {
                            field19 = i.u(parcel, header);
                            continue;
                        }
                        case 20: {
                            field20 = i.u(parcel, header);
                            continue;
                        }
                        case 21: {
                            field21 = i.T(parcel, header);
                            continue;
                        }
                        case 22: {
                            field22 = i.T(parcel, header);
                            continue;
                        }
                        case 23: {
                            field23 = i.T(parcel, header);
                            continue;
                        }
                        case 24: {
                            field24 = i.u(parcel, header);
                            continue;
                        }
                        case 25: {
                            field25 = i.T(parcel, header);
                            continue;
                        }
                        case 28: {
                            field28 = i.T(parcel, header);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new GameEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field28);
            }
            case 13: {
                // Enter and leave the shared safe-parcel lock before reading.
                synchronized (DowngradeableSafeParcel.a) {}
                synchronized (DowngradeableSafeParcel.a) {}
                final int end = i.i0(parcel);
                int field6 = 0;
                boolean field18 = false;
                boolean field19 = false;
                long field29 = -1L;
                String field1 = null;
                String field2 = null;
                Uri field3 = null;
                Uri field4 = null;
                String field8 = null;
                String field9 = null;
                String field14 = null;
                com.google.android.gms.games.internal.player.a field15 = null;
                com.google.android.gms.games.h field16 = null;
                String field20 = null;
                String field21 = null;
                Uri field22 = null;
                String field23 = null;
                boolean field36 = false;
                Uri field24 = null;
                String field25 = null;
                s field33 = null;
                m field35 = null;
                String field37 = null;
                long field7 = 0L;
                long field5 = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = i.u(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.u(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 4: {
                            field4 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 5: {
                            field5 = i.X(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = i.W(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = i.X(parcel, header);
                            continue;
                        }
                        case 8: {
                            field8 = i.u(parcel, header);
                            continue;
                        }
                        case 9: {
                            field9 = i.u(parcel, header);
                            continue;
                        }
                        case 14: {
                            field14 = i.u(parcel, header);
                            continue;
                        }
                        case 15: {
                            field15 = (com.google.android.gms.games.internal.player.a)i.t(parcel, header, com.google.android.gms.games.internal.player.a.CREATOR);
                            continue;
                        }
                        case 16: {
                            field16 = (com.google.android.gms.games.h)i.t(parcel, header, com.google.android.gms.games.h.CREATOR);
                            continue;
                        }
                        case 18: {
                            field18 = i.T(parcel, header);
                            continue;
                        }
                        case 19: {
                            field19 = i.T(parcel, header);
                            continue;
                        }
                        case 20: {
                            field20 = i.u(parcel, header);
                            continue;
                        }
                        case 21: {
                            field21 = i.u(parcel, header);
                            continue;
                        }
                        case 22: {
                            field22 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 23: {
                            field23 = i.u(parcel, header);
                            continue;
                        }
                        case 24: {
                            field24 = (Uri)i.t(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 25: {
                            field25 = i.u(parcel, header);
                            continue;
                        }
                        case 29: {
                            field29 = i.X(parcel, header);
                            continue;
                        }
                        case 33: {
                            field33 = (s)i.t(parcel, header, s.CREATOR);
                            continue;
                        }
                        case 35: {
                            field35 = (m)i.t(parcel, header, m.CREATOR);
                            continue;
                        }
                        case 36: {
                            field36 = i.T(parcel, header);
                            continue;
                        }
                        case 37: {
                            field37 = i.u(parcel, header);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new PlayerEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field14, field15, field16, field18, field19, field20, field21, field22, field23, field24, field25, field29, field33, field35, field36, field37);
            }
            case 14: {
                final int end = i.i0(parcel);
                long field2 = 0L;
                long field3 = 0L;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                i.a0(parcel, header);
                            }
                            else {
                                field3 = i.X(parcel, header);
                            }
                        }
                        else {
                            field2 = i.X(parcel, header);
                        }
                    }
                    else {
                        field1 = i.W(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.g(field2, field3, field1);
            }
            case 15: {
                final int end = i.i0(parcel);
                long field1 = 0L;
                long field2 = 0L;
                com.google.android.gms.games.g field3 = null;
                com.google.android.gms.games.g field4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    i.a0(parcel, header);
                                }
                                else {
                                    field4 = (com.google.android.gms.games.g)i.t(parcel, header, com.google.android.gms.games.g.CREATOR);
                                }
                            }
                            else {
                                field3 = (com.google.android.gms.games.g)i.t(parcel, header, com.google.android.gms.games.g.CREATOR);
                            }
                        }
                        else {
                            field2 = i.X(parcel, header);
                        }
                    }
                    else {
                        field1 = i.X(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.games.h(field1, field2, field3, field4);
            }
            case 16: {
                final int end = i.i0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    i.a0(parcel, header);
                                }
                                else {
                                    field4 = i.u(parcel, header);
                                }
                            }
                            else {
                                field3 = i.u(parcel, header);
                            }
                        }
                        else {
                            field2 = i.u(parcel, header);
                        }
                    }
                    else {
                        field1 = i.W(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new s(field2, field1, field3, field4);
            }
            case 17: {
                final int end = i.i0(parcel);
                Bundle bundle = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            i.a0(parcel, header);
                        }
                        else {
                            binder = i.V(parcel, header);
                        }
                    }
                    else {
                        bundle = i.p(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.internal.games_v2.b(bundle, binder);
            }
            case 18: {
                final int end = i.i0(parcel);
                int field1 = 0;
                o0 field2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            i.a0(parcel, header);
                        }
                        else {
                            field2 = (o0)i.t(parcel, header, o0.CREATOR);
                        }
                    }
                    else {
                        field1 = i.W(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new l0(field1, field2);
            }
            case 19: {
                final int end = i.i0(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        field1 = i.u(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new m0(field1);
            }
            case 20: {
                final int end = i.i0(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        intent = (Intent)i.t(parcel, header, Intent.CREATOR);
                    }
                }
                i.B(parcel, end);
                return new o0(intent);
            }
            case 21: {
                final int end = i.i0(parcel);
                long field3 = 0L;
                long field1 = 0L;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                i.a0(parcel, header);
                            }
                            else {
                                field3 = i.X(parcel, header);
                            }
                        }
                        else {
                            field2 = i.W(parcel, header);
                        }
                    }
                    else {
                        field1 = i.X(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.measurement.internal.d(field1, field3, field2);
            }
            case 22: {
                final int end = i.i0(parcel);
                String field2 = null;
                String field3 = null;
                o4 field4 = null;
                String field7 = null;
                u field8 = null;
                u field10 = null;
                u field12 = null;
                long field5 = 0L;
                long field11 = 0L;
                long field9 = 0L;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.u(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = i.u(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = (o4)i.t(parcel, header, o4.CREATOR);
                            continue;
                        }
                        case 5: {
                            field5 = i.X(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = i.T(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = i.u(parcel, header);
                            continue;
                        }
                        case 8: {
                            field8 = (u)i.t(parcel, header, u.CREATOR);
                            continue;
                        }
                        case 9: {
                            field9 = i.X(parcel, header);
                            continue;
                        }
                        case 10: {
                            field10 = (u)i.t(parcel, header, u.CREATOR);
                            continue;
                        }
                        case 11: {
                            field11 = i.X(parcel, header);
                            continue;
                        }
                        case 12: {
                            field12 = (u)i.t(parcel, header, u.CREATOR);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.measurement.internal.e(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 23: {
                final int end = i.i0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        bundle = i.p(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new com.google.android.gms.measurement.internal.i(bundle);
            }
            case 24: {
                final int end = i.i0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        i.a0(parcel, header);
                    }
                    else {
                        bundle = i.p(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new t(bundle);
            }
            case 25: {
                final int end = i.i0(parcel);
                t field3 = null;
                String field2 = null;
                String field4 = null;
                long field5 = 0L;
                long field6 = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        i.a0(parcel, header);
                                    }
                                    else {
                                        field6 = i.X(parcel, header);
                                    }
                                }
                                else {
                                    field5 = i.X(parcel, header);
                                }
                            }
                            else {
                                field4 = i.u(parcel, header);
                            }
                        }
                        else {
                            field3 = (t)i.t(parcel, header, t.CREATOR);
                        }
                    }
                    else {
                        field2 = i.u(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new u(field2, field3, field4, field5, field6);
            }
            case 26: {
                final int end = i.i0(parcel);
                long field2 = 0L;
                String field1 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                i.a0(parcel, header);
                            }
                            else {
                                field3 = i.W(parcel, header);
                            }
                        }
                        else {
                            field2 = i.X(parcel, header);
                        }
                    }
                    else {
                        field1 = i.u(parcel, header);
                    }
                }
                i.B(parcel, end);
                return new z3(field3, field1, field2);
            }
            case 27: {
                final int end = i.i0(parcel);
                long field1 = 0L;
                long field6 = 0L;
                int field5 = 0;
                byte[] field2 = null;
                String field3 = null;
                Bundle field4 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            i.a0(parcel, header);
                            continue;
                        }
                        case 1: {
                            field1 = i.X(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = i.q(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = i.u(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = i.p(parcel, header);
                            continue;
                        }
                        case 5: {
                            field5 = i.W(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = i.X(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = i.u(parcel, header);
                            continue;
                        }
                    }
                }
                i.B(parcel, end);
                return new c4(field1, field2, field3, field4, field5, field6, field7);
            }
            case 28: {
                final int end = i.i0(parcel);
                ArrayList<Integer> list = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        final int size = i.Z(parcel, header);
                        final int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            list = null;
                        }
                        else {
                            final ArrayList<Integer> values = new ArrayList<Integer>();
                            for (int count = parcel.readInt(), index = 0; index < count; ++index) {
                                values.add(parcel.readInt());
                            }
                            list = values;
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                i.B(parcel, end);
                return new d4(list);
            }
            default: {
                final int end = i.i0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        i.a0(parcel, header);
                    }
                    else {
                        list = i.x(parcel, header, c4.CREATOR);
                    }
                }
                i.B(parcel, end);
                return new e4(list);
            }
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.a_3) {
            default: {
                return new e4[size];
            }
            case 0: {
                return new c[size];
            }
            case 1: {
                return new com.google.android.gms.games.internal.player.a[size];
            }
            case 2: {
                return new com.google.android.gms.games.internal.player.e[size];
            }
            case 3: {
                return new f[size];
            }
            case 4: {
                return new com.google.android.gms.games.internal.v2.appshortcuts.i[size];
            }
            case 5: {
                return new com.google.android.gms.games.multiplayer.realtime.a[size];
            }
            case 6: {
                return new com.google.android.gms.games.snapshot.c[size];
            }
            case 7: {
                return new com.google.android.gms.games.snapshot.d[size];
            }
            case 8: {
                return new g[size];
            }
            case 9: {
                return new h[size];
            }
            case 10: {
                return new com.google.android.gms.games.video.a[size];
            }
            case 11: {
                return new m[size];
            }
            case 12: {
                return new GameEntity[size];
            }
            case 13: {
                return new PlayerEntity[size];
            }
            case 14: {
                return new com.google.android.gms.games.g[size];
            }
            case 15: {
                return new com.google.android.gms.games.h[size];
            }
            case 16: {
                return new s[size];
            }
            case 17: {
                return new com.google.android.gms.internal.games_v2.b[size];
            }
            case 18: {
                return new l0[size];
            }
            case 19: {
                return new m0[size];
            }
            case 20: {
                return new o0[size];
            }
            case 21: {
                return new com.google.android.gms.measurement.internal.d[size];
            }
            case 22: {
                return new com.google.android.gms.measurement.internal.e[size];
            }
            case 23: {
                return new com.google.android.gms.measurement.internal.i[size];
            }
            case 24: {
                return new t[size];
            }
            case 25: {
                return new u[size];
            }
            case 26: {
                return new z3[size];
            }
            case 27: {
                return new c4[size];
            }
            case 28: {
                return new d4[size];
            }
        }
    }
}
