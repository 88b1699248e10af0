/*
 * Keeps one shared Retrofit and OkHttp client in static fields and creates service proxies from
 * them. ClientBuilder sets them up in a fixed order. initClient creates the OkHttp builder, which
 * addInterceptor needs. baseUrl then builds the client and Retrofit, and build copies them into
 * NetworkManager. The create method depends on that copy having been made.
 */
package com.lorvinix.network;

import android.content.Context;
import android.util.Log;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.lorvinix.util.Preconditions;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkManager {

    /**
     * The field is volatile so that double-checked locking cannot show another thread a partly
     * constructed instance.
     */
    private static volatile NetworkManager instance = null;

    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private static OkHttpClient.Builder retrofitBuilder;
    public static String baseUrl;

    private NetworkManager() {}

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                // This second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the builder chain with its defaults, without setting a Context or adding interceptors.
     */
    public static void init(String url) {
        new ClientBuilder().initClient().baseUrl(url).build();
    }

    /**
     * 客户端默认使用的参数
     *
     * @param builder
     */
    private void applyConfig(ClientBuilder builder) {
        Preconditions.checkNotNull(builder);
        Preconditions.checkNotNull(builder.clientBuilder);
        Preconditions.checkNotNull(builder.client);
        Preconditions.checkNotNull(builder.retrofit);
        // These fields are static, so each build replaces the client and Retrofit for every later
        // caller of create.
        NetworkManager.retrofitBuilder = builder.clientBuilder;
        NetworkManager.okHttpClient = builder.client;
        retrofit = builder.retrofit;
    }

    public <T> T create(Class<T> service) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(retrofit);
        return retrofit.create(service);
    }

    public static class ClientBuilder {

        private static ClientBuilder instance;
        private Retrofit.Builder retrofitBuilder;
        private OkHttpClient.Builder clientBuilder;
        private Retrofit retrofit;
        private OkHttpClient client;
        private Context context;

        /**
         * This returns a builder shared across calls, while init constructs a fresh one, so the
         * two share no state.
         */
        public static ClientBuilder getInstance() {
            if (instance == null) {
                instance = new ClientBuilder();
            }
            return instance;
        }

        public ClientBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public ClientBuilder initClient() {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The OkHttp builder is created only once per ClientBuilder, so calling initClient
            // again keeps the existing timeouts and interceptors.
            if (clientBuilder == null) {
                synchronized (NetworkManager.class) {
                    if (clientBuilder == null) {
                        clientBuilder = new OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .sslSocketFactory(SslUtils.getSslSocketFactory(), SslUtils.getTrustManager())
                                .hostnameVerifier(SslUtils.getHostnameVerifier());
                    }
                }
            }
            return this;
        }

        public ClientBuilder addInterceptor(Interceptor interceptor) {
            Preconditions.checkNotNull(interceptor);
            // This needs initClient to have run first, because clientBuilder is null until then.
            clientBuilder.addNetworkInterceptor(interceptor);
            return this;
        }

        public ClientBuilder baseUrl(String url) {
            Preconditions.checkNotNull(url);
            // A new Retrofit builder is made on each call, so repeated calls do not stack
            // factories.
            retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(url);
            NetworkManager.baseUrl = url;
            Log.e("BASE_URL", url);
            // The client is built here, so interceptors must be added before this call to reach
            // it.
            client = clientBuilder.build();
            retrofit = retrofitBuilder.client(client).build();
            return this;
        }

        /**
         * baseUrl must run before this, or client and retrofit fail the null checks in
         * applyConfig.
         */
        public void build() {
            NetworkManager.getInstance().applyConfig(this);
        }
    }
}
