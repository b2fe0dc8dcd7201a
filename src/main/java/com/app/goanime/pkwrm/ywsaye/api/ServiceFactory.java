/*
 * Builds one Retrofit instance lazily, on the first request for it, and hands the same instance to
 * every caller.
 */
package com.app.goanime.pkwrm.ywsaye.api;

import android.content.Context;

import com.app.goanime.core.app.AuthInterceptor;
import com.app.goanime.pkwrm.ywsaye.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app; every request goes through AuthInterceptor.
 */
public class ServiceFactory {

    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Created on the first call and kept for the life of the process.
     */
    private static Retrofit retrofit;

    /**
     * synchronized, so two first callers cannot each build a client. The context is read only on
     * the first call, for the base URL; contexts passed later are ignored.
     */
    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor())
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
