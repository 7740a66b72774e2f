/*
 * Hands out two cached Retrofit instances, one per base URL constant. Each is rebuilt when its
 * constant no longer equals the URL it was built with. Both are built the same way, with Gson
 * conversion.
 */
package com.app.newdiamondworld.Retrofit;

import com.app.newdiamondworld.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the news service (BASE_URL) and the directory service (BASE_URL_ALTERNATE).
 * Each client is kept until its base URL setting changes.
 */
public class RetrofitApiClient {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static Retrofit retrofitAlternate;
    private static String retrofitAlternateBaseUrl;

    /**
     * Synchronized so that concurrent callers cannot both build, or read a half-updated pair of
     * fields.
     */
    public static synchronized Retrofit getClient() {
        // Rebuilt on first use or when Constants.BASE_URL has been changed since the last build.
        if (retrofit == null || !Constants.BASE_URL.equals(retrofitBaseUrl)) {
            retrofitBaseUrl = Constants.BASE_URL;
            retrofit = build(retrofitBaseUrl);
        }
        return retrofit;
    }

    public static synchronized Retrofit getClientALternate() {
        if (retrofitAlternate == null || !Constants.BASE_URL_ALTERNATE.equals(retrofitAlternateBaseUrl)) {
            retrofitAlternateBaseUrl = Constants.BASE_URL_ALTERNATE;
            retrofitAlternate = build(retrofitAlternateBaseUrl);
        }
        return retrofitAlternate;
    }

    /**
     * Retrofit requires the base URL to end with "/", and the Gson converter lets services return
     * JsonObject.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
