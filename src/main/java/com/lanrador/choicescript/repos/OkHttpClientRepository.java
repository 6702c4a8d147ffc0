/*
 * Provides one shared OkHttpClient per process, with a disk cache under the app's external cache
 * directory and an authenticator that answers authentication challenges with fixed basic
 * credentials. Callers reach the client through getInstance(context).getClient().
 */
package com.lanrador.choicescript.repos;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class OkHttpClientRepository {

    private static volatile OkHttpClientRepository instance;

    public static OkHttpClientRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttpClientRepository.class) {
                if (instance == null) {
                    instance = new OkHttpClientRepository(context);
                }
            }
        }
        return instance;
    }

    private final OkHttpClient client;

    private OkHttpClientRepository(Context context) {
        File cacheDir = new File(context.getExternalCacheDir(), "okhttp");
        // 50 * 1024 * 1024 = 52,428,800 bytes, the largest size the cache may reach.
        Cache cache = new Cache(cacheDir, 50 * 1024 * 1024);
        client = new OkHttpClient.Builder()
                .cache(cache)
                .authenticator(new BetaAuthenticator())
                .build();
    }

    public OkHttpClient getClient() {
        return client;
    }

    public static class BetaAuthenticator implements Authenticator{
        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            String credential = Credentials.basic("BETA_USER", "BETA_PASSWORD");
            return response.request().newBuilder().header("Authorization", credential).build();
        }
    }
}
