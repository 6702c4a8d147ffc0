/*
 * Rebuilds objects from an Android Parcel and makes typed arrays for them, with one Creator class
 * that serves many target types. The int given to the constructor is stored in the only instance
 * field, and both createFromParcel and newArray switch on it, so a given value must pick the same
 * type in both. Any value outside 0 to 28 falls to the DriveId branch in both methods. Some
 * branches pass the whole parcel to the target's own constructor. Others read values in a fixed
 * order, and most walk a loop of tagged fields up to an end position. The static method a does the
 * reverse of branch 24: it writes the fields of a com.google.android.gms.common.internal.g under
 * the same field ids that branch reads.
 */
package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.appcompat.widget.r0;
import androidx.fragment.app.c1;
import androidx.fragment.app.t0;
import androidx.fragment.app.y0;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.g0;
import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.internal.m;
import com.google.android.gms.common.internal.o;
import com.google.android.gms.common.internal.r;
import com.google.android.gms.common.internal.s;
import com.google.android.gms.common.q;
import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcelable types; the {@code a} field selects which type is built.
 */
public final class a implements Parcelable.Creator {

    /**
     * Set once in the constructor and never changed. Values 0 to 28 each select one type, and
     * every other value, negatives included, selects DriveId.
     */
    public final int a;

    /**
     * Accepts any int without checking it, so a mistyped selector quietly produces DriveId objects
     * instead of an error.
     */
    public a(int type) {
        this.a = type;
    }

    /**
     * Writes the request as tagged fields 1 to 8 and 10 to 15, never 9. Branch 24 of
     * createFromParcel reads those same ids and sends id 9 to a0. The id used for a field here
     * must therefore match the id read there, or that value lands in the wrong constructor
     * argument. The int returned by h0 is kept in start and passed to i0 after the last field, so
     * every field write has to sit between those two calls.
     */
    public static void a(com.google.android.gms.common.internal.g request, Parcel parcel, int flags) {
        int start = androidx.graphics.shapes.j.h0(parcel, 20293);
        int field1 = request.a;
        // Each int or boolean field follows this pattern: a g0 call with the field id and 4, then
        // a single writeInt. Fields 2, 3, 12, 13 and 14 repeat it.
        androidx.graphics.shapes.j.g0(parcel, 1, 4);
        parcel.writeInt(field1);
        int field2 = request.b;
        androidx.graphics.shapes.j.g0(parcel, 2, 4);
        parcel.writeInt(field2);
        int field3 = request.c;
        androidx.graphics.shapes.j.g0(parcel, 3, 4);
        parcel.writeInt(field3);
        // String, binder, array, bundle and account fields go through helper calls (b0, X, d0, U,
        // a0) that take the field id. The array and account helpers also receive the caller's
        // flags.
        androidx.graphics.shapes.j.b0(parcel, 4, request.d);
        androidx.graphics.shapes.j.X(parcel, 5, request.e);
        androidx.graphics.shapes.j.d0(parcel, 6, request.f, flags);
        androidx.graphics.shapes.j.U(parcel, 7, request.g);
        androidx.graphics.shapes.j.a0(parcel, 8, request.h, flags);
        androidx.graphics.shapes.j.d0(parcel, 10, request.i, flags);
        androidx.graphics.shapes.j.d0(parcel, 11, request.j, flags);
        boolean field12 = request.k;
        androidx.graphics.shapes.j.g0(parcel, 12, 4);
        // The boolean is written as 1 or 0. Branch 24 reads ids 12 and 14 back with T.
        parcel.writeInt(field12 ? 1 : 0);
        int field13 = request.l;
        androidx.graphics.shapes.j.g0(parcel, 13, 4);
        parcel.writeInt(field13);
        boolean field14 = request.m;
        androidx.graphics.shapes.j.g0(parcel, 14, 4);
        parcel.writeInt(field14 ? 1 : 0);
        androidx.graphics.shapes.j.b0(parcel, 15, request.n);
        // Must stay the last call. A field written after it would fall outside the region that
        // starts at start.
        androidx.graphics.shapes.j.i0(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every branch returns directly, so no case falls through into the next. The default
        // branch catches every selector not listed.
        switch (this.a) {
            case 0: {
                // Calling getClass on the parcel makes a null parcel fail at once with a
                // NullPointerException, before anything is read.
                parcel.getClass();
                // The int code comes first. Then one more int acts as a presence flag: 0 leaves
                // intent null, and any other value means an Intent was written after it.
                int code = parcel.readInt();
                Intent intent = null;
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                // The arguments go in the opposite order from the reads: intent first, then code.
                return new b(intent, code);
            }
            case 1: {
                parcel.getClass();
                // The sender is read before anything else.
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Calling getClass on the sender throws a NullPointerException if the parcel held
                // a null sender, so a request cannot be rebuilt without one.
                sender.getClass();
                // Java evaluates arguments left to right. The Intent is therefore read before the
                // two ints, which matches the order they sit in the parcel.
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 2: {
                // After the r0 is built from the parcel, one more byte is read here. Any nonzero
                // byte sets a to true.
                r0 state = new r0(parcel);
                state.a = parcel.readByte() != 0;
                return state;
            }
            case 3: {
                // Same pattern as branch 2, except the trailing value is a full int stored in a.
                androidx.core.widget.g state = new androidx.core.widget.g(parcel);
                state.a = parcel.readInt();
                return state;
            }
            case 4:
                // Here and in branches 5, 8, 9 and 21, the parcel goes straight to the target's
                // constructor, and no reading happens in this class.
                return new androidx.fragment.app.b(parcel);
            case 5:
                return new androidx.fragment.app.c(parcel);
            case 6: {
                // Reads a string, then an int. A matching writer must use that order.
                t0 info = new t0();
                info.a = parcel.readString();
                info.b = parcel.readInt();
                return info;
            }
            case 7: {
                // The defaults set for e, f and g are all overwritten by the reads below. The
                // reads run a, b, c, d, e, f, g, h in that order, and a writer must follow the
                // same order.
                y0 state = new y0();
                state.e = null;
                state.f = new ArrayList();
                state.g = new ArrayList();
                state.a = parcel.createStringArrayList();
                state.b = parcel.createStringArrayList();
                // c is an array built with the fragment b creator. g is a list built with the
                // fragment c creator, and h is a list built with the t0 creator.
                state.c = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                state.d = parcel.readInt();
                state.e = parcel.readString();
                state.f = parcel.createStringArrayList();
                state.g = parcel.createTypedArrayList(androidx.fragment.app.c.CREATOR);
                state.h = parcel.createTypedArrayList(t0.CREATOR);
                return state;
            }
            case 8:
                return new c1(parcel);
            case 9:
                return new ParcelImpl(parcel);
            case 10: {
                // The int from i0 bounds the loop: fields are read only while the data position is
                // below end. Each loop turn reads one header int and casts it to char. The cast
                // keeps the low 16 bits as the field id, so a header of 0x00040002 gives id 2. Any
                // id not matched is passed, with its full header, to a0. An id that never appears
                // leaves its local at the initial null or 0.
                int end = androidx.graphics.shapes.i.i0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                long field8 = 0;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char literals in these cases are field ids written as escapes: '\t' is
                    // 9, '\n' is 10 and '\f' is 12.
                    switch ((char) header) {
                        case 2:
                            field2 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 3:
                            field3 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 4:
                            field4 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 5:
                            field5 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) androidx.graphics.shapes.i.t(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 8:
                            field8 = androidx.graphics.shapes.i.X(parcel, header);
                            break;
                        // Id 9 is another string field.
                        case '\t':
                            field9 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case '\n':
                            // Id 10 is a list built with the Scope creator. If that id is absent,
                            // scopes stays null.
                            scopes = androidx.graphics.shapes.i.x(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case '\f':
                            field12 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        // No case here handles id 1, so a field 1 also goes to a0.
                        default:
                            androidx.graphics.shapes.i.a0(parcel, header);
                            break;
                    }
                }
                // B is always called with the same end value once the loop ends. Every branch in
                // this method that reads tagged fields does the same.
                androidx.graphics.shapes.i.B(parcel, end);
                // The constructor arguments follow field ids 2 through 12 in ascending order.
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 11: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The last test is written as a negative (id is not 2), so id 2 ends up in the
                    // final else, while every other unmatched id goes to a0. Later branches follow
                    // the same shape with a different last id.
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 2) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field2 = androidx.graphics.shapes.i.u(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // If the parcel holds neither id, the result is a Scope built from 0 and null.
                return new Scope(field1, field2);
            }
            case 12: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                String field2 = null;
                PendingIntent pendingIntent = null;
                // Id 4 supplies this com.google.android.gms.common.b. It stays null if that field
                // is absent.
                com.google.android.gms.common.b result = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.u(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) androidx.graphics.shapes.i.t(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        result = (com.google.android.gms.common.b) androidx.graphics.shapes.i.t(parcel, header, com.google.android.gms.common.b.CREATOR);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments follow field ids 1 to 4 in order.
                return new Status(field1, field2, pendingIntent, result);
            }
            case 13: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                ParcelFileDescriptor descriptor = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        descriptor = (ParcelFileDescriptor) androidx.graphics.shapes.i.t(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (fieldId != 3) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field3 = androidx.graphics.shapes.i.W(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // Builds the BitmapTeleporter from ids 1, 2 and 3 in order. An absent descriptor
                // is passed as null.
                return new BitmapTeleporter(field1, descriptor, field3);
            }
            case 14: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field3 = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                // Id 1000 is handled like any other id: it is only matched when the loop reaches
                // the last test of the chain.
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // The column names are read by hand. Z supplies the field's size, and the
                        // position after it is saved.
                        int size = androidx.graphics.shapes.i.Z(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            // A size of 0 means no string array follows, so columns is set to
                            // null.
                            columns = null;
                        } else {
                            String[] stringArray = parcel.createStringArray();
                            // Moves the position to exactly dataPosition + size, however much
                            // createStringArray consumed. A size of 40 read at position 100 leaves
                            // the position at 140 for the next header.
                            parcel.setDataPosition(dataPosition + size);
                            columns = stringArray;
                        }
                    } else if (fieldId == 2) {
                        windows = (CursorWindow[]) androidx.graphics.shapes.i.w(parcel, header, CursorWindow.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 4) {
                        metadata = androidx.graphics.shapes.i.p(parcel, header);
                    } else if (fieldId != 1000) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field1000 = androidx.graphics.shapes.i.W(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The constructor's argument order (1000, columns, windows, 3, metadata) differs
                // from the id order used in the loop.
                DataHolder dataHolder = new DataHolder(field1000, columns, windows, field3, metadata);
                // Map each column name to its index, then record the starting row of every window.
                dataHolder.c = new Bundle();
                int columnIndex = 0;
                while (true) {
                    // The loop reads the names from dataHolder.b, not from the local columns
                    // array.
                    String[] columnNames = dataHolder.b;
                    if (columnIndex >= columnNames.length) {
                        // g gets one slot per cursor window and holds the first overall row index
                        // of each window.
                        dataHolder.g = new int[dataHolder.d.length];
                        int windowIndex = 0;
                        int rowOffset = 0;
                        while (true) {
                            CursorWindow[] cursorWindows = dataHolder.d;
                            if (windowIndex >= cursorWindows.length) {
                                // When the windows are used up, h receives the running total. With
                                // no windows at all, g is empty and h is 0.
                                dataHolder.h = rowOffset;
                                return dataHolder;
                            }
                            dataHolder.g[windowIndex] = rowOffset;
                            // Adds the window's row count, minus any rows that overlap what has
                            // already been counted. Take a window that starts at 0 with 10 rows:
                            // it gives g[0] = 0 and a total of 10. A next window starting at 10
                            // with 5 rows gives 10 + 5 - 0 = 15. If that next window started at 8
                            // instead, the total would be 10 + 5 - 2 = 13.
                            rowOffset += cursorWindows[windowIndex].getNumRows() - (rowOffset - cursorWindows[windowIndex].getStartPosition());
                            windowIndex++;
                        }
                    } else {
                        // Each column name maps to its index in the Bundle. If a name appears
                        // twice, the later index replaces the earlier one.
                        dataHolder.c.putInt(columnNames[columnIndex], columnIndex);
                        columnIndex++;
                    }
                }
            }
            case 15: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 2) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        // Id 2 is a list built with the com.google.android.gms.common.internal.j
                        // creator. It stays null if that field is absent.
                        entries = androidx.graphics.shapes.i.x(parcel, header, com.google.android.gms.common.internal.j.CREATOR);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // Returns an m built from the int from id 1 and that list.
                return new m(field1, entries);
            }
            case 16: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                long field3 = 0;
                int field1 = 0;
                int field4 = 0;
                String field2 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.u(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.X(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 5) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field5 = androidx.graphics.shapes.i.T(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The constructor receives ids in the order 1, 4, 3, 2, 5, not in id order. Keep
                // that order if fields are added.
                return new o(field1, field4, field3, field2, field5);
            }
            case 17: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                long field4 = 0;
                String field6 = null;
                String field7 = null;
                // field9 defaults to -1, not 0, when id 9 is absent. The other fields start at 0
                // or null.
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 2:
                            field2 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 3:
                            field3 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 4:
                            field4 = androidx.graphics.shapes.i.X(parcel, header);
                            break;
                        case 5:
                            field5 = androidx.graphics.shapes.i.X(parcel, header);
                            break;
                        case 6:
                            field6 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 7:
                            field7 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        // '\b' is id 8 and '\t' below is id 9.
                        case '\b':
                            field8 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case '\t':
                            field9 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        default:
                            androidx.graphics.shapes.i.a0(parcel, header);
                            break;
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments run in field-id order, 1 through 9.
                return new com.google.android.gms.common.internal.j(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 18: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                int field3 = 0;
                // Id 4 holds a GoogleSignInAccount, read through the same creator that branch 10
                // feeds.
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) androidx.graphics.shapes.i.t(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 4) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        signInAccount = (GoogleSignInAccount) androidx.graphics.shapes.i.t(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments follow ids 1 to 4 in order.
                return new r(field1, account, field3, signInAccount);
            }
            case 19: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                com.google.android.gms.common.b result = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 is read as a raw IBinder through V rather than through a creator.
                        binder = androidx.graphics.shapes.i.V(parcel, header);
                    } else if (fieldId == 3) {
                        result = (com.google.android.gms.common.b) androidx.graphics.shapes.i.t(parcel, header, com.google.android.gms.common.b.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.T(parcel, header);
                    } else if (fieldId != 5) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field5 = androidx.graphics.shapes.i.T(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments are ordered 1, 2, 3, 4, 5, and both booleans default to false.
                return new s(field1, binder, result, field4, field5);
            }
            case 20: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field1 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.T(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.T(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 5) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field5 = androidx.graphics.shapes.i.W(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments are ordered by id, 1 to 5. Every absent field defaults to 0 or
                // false.
                return new l(field1, field2, field3, field4, field5);
            }
            case 21:
                return new BinderWrapper(parcel);
            case 22: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                Bundle bundle = null;
                com.google.android.gms.common.d[] features = null;
                int field3 = 0;
                com.google.android.gms.common.internal.f config = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = androidx.graphics.shapes.i.p(parcel, header);
                    } else if (fieldId == 2) {
                        features = (com.google.android.gms.common.d[]) androidx.graphics.shapes.i.w(parcel, header, com.google.android.gms.common.d.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 4) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        config = (com.google.android.gms.common.internal.f) androidx.graphics.shapes.i.t(parcel, header, com.google.android.gms.common.internal.f.CREATOR);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The g0 is built empty, and its four fields are assigned only after the whole
                // parcel region has been read.
                g0 info = new g0();
                info.a = bundle;
                info.b = features;
                info.c = field3;
                info.d = config;
                return info;
            }
            case 23: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                l field1 = null;
                int[] field4 = null;
                int[] field6 = null;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Id 1 holds an l, the same type branch 20 builds.
                            field1 = (l) androidx.graphics.shapes.i.t(parcel, header, l.CREATOR);
                            break;
                        case 2:
                            field2 = androidx.graphics.shapes.i.T(parcel, header);
                            break;
                        case 3:
                            field3 = androidx.graphics.shapes.i.T(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 6 are int arrays read through s. Either one stays null if
                            // its field is absent.
                            field4 = androidx.graphics.shapes.i.s(parcel, header);
                            break;
                        case 5:
                            field5 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 6:
                            field6 = androidx.graphics.shapes.i.s(parcel, header);
                            break;
                        default:
                            androidx.graphics.shapes.i.a0(parcel, header);
                            break;
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                return new com.google.android.gms.common.internal.f(field1, field2, field3, field4, field5, field6);
            }
            case 24: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                // Unlike the other branches, the defaults here are not all null. Absent extras
                // give an empty Bundle. Absent scopes take g.o, and ids 10 and 11 both fall back
                // to g.p.
                Bundle extras = new Bundle();
                Scope[] scopes = com.google.android.gms.common.internal.g.o;
                com.google.android.gms.common.d[] defaultFeatures = com.google.android.gms.common.internal.g.p;
                com.google.android.gms.common.d[] field10 = defaultFeatures;
                String field4 = null;
                Account account = null;
                com.google.android.gms.common.d[] field11 = defaultFeatures;
                String field15 = null;
                IBinder binder = null;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 2:
                            field2 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 3:
                            field3 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 4:
                            field4 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                        case 5:
                            binder = androidx.graphics.shapes.i.V(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) androidx.graphics.shapes.i.w(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = androidx.graphics.shapes.i.p(parcel, header);
                            break;
                        case '\b':
                            account = (Account) androidx.graphics.shapes.i.t(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 is grouped with default on purpose, so it goes to a0. This matches
                        // the writer a, which never emits id 9. The cases placed after default can
                        // still be matched, because a Java switch matches labels regardless of
                        // where they appear.
                        case '\t':
                        default:
                            androidx.graphics.shapes.i.a0(parcel, header);
                            break;
                        case '\n':
                            field10 = (com.google.android.gms.common.d[]) androidx.graphics.shapes.i.w(parcel, header, com.google.android.gms.common.d.CREATOR);
                            break;
                        case 11:
                            field11 = (com.google.android.gms.common.d[]) androidx.graphics.shapes.i.w(parcel, header, com.google.android.gms.common.d.CREATOR);
                            break;
                        case '\f':
                            field12 = androidx.graphics.shapes.i.T(parcel, header);
                            break;
                        case '\r':
                            field13 = androidx.graphics.shapes.i.W(parcel, header);
                            break;
                        case 14:
                            field14 = androidx.graphics.shapes.i.T(parcel, header);
                            break;
                        case 15:
                            field15 = androidx.graphics.shapes.i.u(parcel, header);
                            break;
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments follow ids 1 to 15 with 9 skipped, the same order in which the
                // static a writes them.
                return new com.google.android.gms.common.internal.g(field1, field2, field3, field4, binder, scopes, extras, account, field10, field11, field12, field13, field14, field15);
            }
            case 25: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                int field1 = 0;
                int field2 = 0;
                String field4 = null;
                PendingIntent pendingIntent = null;
                Integer field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) androidx.graphics.shapes.i.t(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.u(parcel, header);
                    } else if (fieldId != 5) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        // Id 5 is an Integer that can be absent. A size of 0 gives null. Otherwise
                        // l0 receives the size and 4, and then a single int is read and boxed.
                        int size = androidx.graphics.shapes.i.Z(parcel, header);
                        if (size == 0) {
                            field5 = null;
                        } else {
                            androidx.graphics.shapes.i.l0(parcel, size, 4);
                            field5 = Integer.valueOf(parcel.readInt());
                        }
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments are ordered 1, 2, 3, 4, 5, so the PendingIntent comes before the
                // string even though its id is lower.
                return new com.google.android.gms.common.b(field1, field2, pendingIntent, field4, field5);
            }
            case 26: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                // field3 defaults to -1 when id 3 is missing. The arguments passed below follow
                // ids 1 to 4.
                long field3 = -1;
                int field2 = 0;
                boolean field4 = false;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.u(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.X(parcel, header);
                    } else if (fieldId != 4) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field4 = androidx.graphics.shapes.i.T(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                return new com.google.android.gms.common.d(field1, field2, field3, field4);
            }
            case 27: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                boolean field1 = false;
                int field3 = 0;
                // field5 defaults to -1. The q constructor receives ids in the order 3, 4, 5, 2,
                // 1.
                long field5 = -1;
                int field4 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = androidx.graphics.shapes.i.T(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.u(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId != 5) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field5 = androidx.graphics.shapes.i.X(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                return new q(field3, field4, field5, field2, field1);
            }
            case 28: {
                int end = androidx.graphics.shapes.i.i0(parcel);
                String field8 = null;
                ParcelFileDescriptor descriptor = null;
                DriveId driveId = null;
                int field4 = 0;
                int field3 = 0;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 1 and 6 are not handled here, so they reach a0 along with any other
                    // unknown id.
                    if (fieldId == 2) {
                        descriptor = (ParcelFileDescriptor) androidx.graphics.shapes.i.t(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.W(parcel, header);
                    } else if (fieldId == 5) {
                        driveId = (DriveId) androidx.graphics.shapes.i.t(parcel, header, DriveId.CREATOR);
                    } else if (fieldId == 7) {
                        field7 = androidx.graphics.shapes.i.T(parcel, header);
                    } else if (fieldId != 8) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field8 = androidx.graphics.shapes.i.u(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                // The arguments follow ids 2, 3, 4, 5, 7, 8.
                return new com.google.android.gms.drive.a(descriptor, field3, field4, driveId, field7, field8);
            }
            default: {
                // Serves every selector outside 0 to 28. Id 1 is not read, and field5 defaults to
                // -1.
                int end = androidx.graphics.shapes.i.i0(parcel);
                long field3 = 0;
                long field4 = 0;
                String field2 = null;
                int field5 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = androidx.graphics.shapes.i.u(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = androidx.graphics.shapes.i.X(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = androidx.graphics.shapes.i.X(parcel, header);
                    } else if (fieldId != 5) {
                        androidx.graphics.shapes.i.a0(parcel, header);
                    } else {
                        field5 = androidx.graphics.shapes.i.W(parcel, header);
                    }
                }
                androidx.graphics.shapes.i.B(parcel, end);
                return new DriveId(field2, field3, field4, field5);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Must map each selector to the same type as createFromParcel. size is passed straight to
        // the array allocation, so a negative size throws a NegativeArraySizeException.
        switch (this.a) {
            case 0:
                return new b[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new r0[size];
            case 3:
                return new androidx.core.widget.g[size];
            case 4:
                return new androidx.fragment.app.b[size];
            case 5:
                return new androidx.fragment.app.c[size];
            case 6:
                return new t0[size];
            case 7:
                return new y0[size];
            case 8:
                return new c1[size];
            case 9:
                return new ParcelImpl[size];
            case 10:
                return new GoogleSignInAccount[size];
            case 11:
                return new Scope[size];
            case 12:
                return new Status[size];
            case 13:
                return new BitmapTeleporter[size];
            case 14:
                return new DataHolder[size];
            case 15:
                return new m[size];
            case 16:
                return new o[size];
            case 17:
                return new com.google.android.gms.common.internal.j[size];
            case 18:
                return new r[size];
            case 19:
                return new s[size];
            case 20:
                return new l[size];
            case 21:
                return new BinderWrapper[size];
            case 22:
                return new g0[size];
            case 23:
                return new com.google.android.gms.common.internal.f[size];
            case 24:
                return new com.google.android.gms.common.internal.g[size];
            case 25:
                return new com.google.android.gms.common.b[size];
            case 26:
                return new com.google.android.gms.common.d[size];
            case 27:
                return new q[size];
            case 28:
                return new com.google.android.gms.drive.a[size];
            default:
                // Matches the default branch of createFromParcel, so unknown selectors produce
                // DriveId arrays.
                return new DriveId[size];
        }
    }
}
