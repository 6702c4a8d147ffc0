/*
 * Background jobs for the heartbeat controller d, chosen by id: id 0 turns the stored records into
 * one encoded string, and any other id records the current time and user agent into storage and
 * returns null. Both jobs lock the controller first and the storage object second; keeping that
 * same order in both stops them deadlocking against each other when the executor runs them at
 * once.
 */
package com.google.firebase.heartbeatinfo;

import android.util.Base64OutputStream;

import androidx.compose.material3.s5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class c implements Callable {
    public final int a;
    public final d b;

    public c(d controller, int id) {
        this.a = id;
        this.b = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        Object result;
        int id = this.a;
        d heartBeatController = this.b;
        switch (id) {
            case 0:
                // Serialises the stored heartbeats as gzip-compressed, base64-encoded JSON.
                synchronized (heartBeatController) {
                    h storage = (h) heartBeatController.a.get();
                    // The records are copied into a local list before the storage call below is
                    // queued, so the JSON is built from this snapshot.
                    ArrayList heartBeatRecordsWithUserAgent = storage.a();
                    synchronized (storage) {
                        storage.a.a(new s5(storage, 23));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int index = 0; index < heartBeatRecordsWithUserAgent.size(); index++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) heartBeatRecordsWithUserAgent.get(index);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult.userAgent);
                        jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // Resulting shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"};
                    // with no records the heartbeats array is simply empty.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Data flows from the JSON bytes through gzip, then base64, then into the
                    // in-memory buffer.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // The gzip stream must be closed before the buffer is read so its trailer
                        // is written; the nested catch blocks close each stream on failure and
                        // attach any close error as suppressed, as try-with-resources would.
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    // Base64 output is plain ASCII, so decoding the buffer as UTF-8 returns the
                    // text unchanged.
                    result = byteArrayOutputStream.toString("UTF-8");
                }
                return result;
            default:
                synchronized (heartBeatController) {
                    h storage = (h) heartBeatController.a.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((com.google.firebase.platforminfo.b) heartBeatController.c.get()).a();
                    synchronized (storage) {
                        String dateString = storage.b(currentTimeMillis);
                        // getClass() on a null user agent throws NullPointerException before
                        // anything is queued on storage.
                        userAgent.getClass();
                        androidx.datastore.preferences.core.e key = new androidx.datastore.preferences.core.e(userAgent);
                        storage.a.a(new androidx.compose.animation.core.a(storage, dateString, userAgent, key, 6));
                    }
                }
                return null;
        }
    }
}
