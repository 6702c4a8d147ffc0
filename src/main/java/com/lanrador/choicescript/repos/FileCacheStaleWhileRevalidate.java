/*
 * Serves JSON data stale-while-revalidate: getJson returns whichever of the bundled asset and the
 * cache-dir copy has the larger lastmod. refresh downloads the remote copy, saves it only when its
 * lastmod is newer and hands the winner to every queued listener. There is one instance per file
 * name, kept in a static map, and refresh calls made while a download is running share its result.
 */
package com.lanrador.choicescript.repos;

import android.content.Context;
import android.util.Log;

import com.lanrador.choicescript.Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FileCacheStaleWhileRevalidate {

  public enum Type {
    GAMES("https://www.publisher-one.example/api/ios-bestselling/"),
    RATINGS("https://www.publisher-one.example/api/ratings/");

    final String url;
    Type(String url) {
      this.url = url;
    }
  }

  public interface Callback {
    void run(JSONObject data);
  }

  /**
   * One instance per file name; the URL passed with a name is used only the first time that name
   * is requested.
   */
  private static ConcurrentHashMap<String, FileCacheStaleWhileRevalidate> instances = new ConcurrentHashMap<>();

  private final Context context;
  private final String url;
  private final String fileName;
  private final String LOG_TAG;
  private volatile boolean refreshing;
  private volatile ArrayList<Callback> listeners = new ArrayList<>();

  private FileCacheStaleWhileRevalidate(Context context, String fileName, String url) {
    this.context = context.getApplicationContext();
    this.fileName = fileName;
    this.LOG_TAG = FileCacheStaleWhileRevalidate.class.getSimpleName() + "-" + fileName;
    this.url = url;
  }

  public static FileCacheStaleWhileRevalidate getInstance(
      Context context,
      Type type
  ) {
    // File name is the lower-cased type name, e.g. games; the URL is the type's URL, then
    // companyName, then .js.
    return getInstance(context, type.name().toLowerCase(),
        type.url + Company.companyName(context) + ".js");
  }

  public static FileCacheStaleWhileRevalidate getInstance(
      Context context,
      String fileName,
      String url
  ) {
    // Lock-free fast path; the second lookup inside the lock stops two threads creating instances
    // for the same name.
    FileCacheStaleWhileRevalidate returnVal = instances.get(fileName);
    if (returnVal != null) {
      return returnVal;
    }
    synchronized (FileCacheStaleWhileRevalidate.class) {
      returnVal = instances.get(fileName);
      if (returnVal == null) {
         returnVal = new FileCacheStaleWhileRevalidate(
             context,
             fileName,
             url
         );
         instances.put(fileName, returnVal);
      }
    }
    return returnVal;
  }

  public JSONObject getJson() {
    JSONObject assetsJson = null;
    try {
      // A missing or unparsable asset falls back to lastmod 0, so a cached copy with a positive
      // lastmod wins.
      assetsJson = new JSONObject(Util.streamToString(context.getAssets().open(fileName + ".json")));
    } catch (Exception ex) {
      Log.v(LOG_TAG, "hardcoded file is missing");
      try {
        assetsJson = new JSONObject("{\"lastmod\": 0}");
      } catch (JSONException e) {
        throw new RuntimeException(e);
      }
    }
    try {
      File localFile = new File(context.getCacheDir(), fileName + ".json");
      if (!localFile.exists()) {
        Log.v(LOG_TAG, "cached file is missing");
        return assetsJson;
      }
      JSONObject localJson = new JSONObject(Util.streamToString(new FileInputStream(localFile)));
      // Ties go to the bundled asset, and a missing lastmod counts as 0.
      if (assetsJson.optInt("lastmod", 0) >= localJson.optInt("lastmod", 0)) {
        Log.v(LOG_TAG, "hardcoded newer than cached");
        return assetsJson;
      } else {
        Log.v(LOG_TAG, "cached newer than hardcoded");
        return localJson;
      }
    } catch (Exception e) {
      // An unreadable or invalid cache file falls back to the asset copy.
      return assetsJson;
    }
  }

  /**
   * The listener is queued first; if a download is already running, the call just waits for its
   * result.
   */
  public void refresh(Callback listener) {
    listeners.add(listener);
    if (refreshing) {
      return;
    }
    refreshing = true;
    Log.v(LOG_TAG, "refreshing");
    // max-age=0 asks HTTP caches to revalidate rather than serve a stored copy.
    OkHttpClientRepository.getInstance(context).getClient()
        .newCall(new Request.Builder().url(url).addHeader("cache-control", "max-age=0").build())
        .enqueue(new okhttp3.Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            Log.e(LOG_TAG, "error downloading", e);
            // On network failure listeners still get the best local data.
            finish(getJson());
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            JSONObject localJson = getJson();
            try {
              // A non-200 status or unparsable body is caught below, and the local copy is
              // delivered.
              if (response.code() != 200) {
                throw new RuntimeException("Status code: " + response.code());
              }
              String responseBody = response.body().string();
              JSONObject remoteJson = new JSONObject(responseBody);
              // Remote data is saved only when its lastmod is strictly greater; e.g. local 5
              // against remote 5 keeps local.
              if (localJson.optInt("lastmod", 0) >= remoteJson.optInt("lastmod", 0)) {
                Log.v(LOG_TAG, "local newer or equal to server version");
                finish(localJson);
              } else {
                Log.v(LOG_TAG, "remote newer than local version");
                File dest = new File(context.getCacheDir(), fileName + ".json");
                FileOutputStream output = new FileOutputStream(dest);
                Util.copyStreamToStream(new ByteArrayInputStream(responseBody.getBytes()), output);
                finish(remoteJson);
              }
            } catch (Exception e) {
              Log.e(LOG_TAG, "Couldn't refresh", e);
              finish(localJson);
            }
          }
        });
  }

  /**
   * The list is swapped before clearing the flag and notifying, so listeners added after the swap
   * land in the new list; null listeners are skipped.
   */
  private void finish(JSONObject jsonObject) {
    ArrayList<Callback> oldListeners = listeners;
    listeners = new ArrayList<>();
    refreshing = false;
    for (Callback listener : oldListeners) {
      if (listener != null) {
        listener.run(jsonObject);
      }
    }
  }
}
