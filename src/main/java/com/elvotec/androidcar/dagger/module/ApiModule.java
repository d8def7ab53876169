/*
 * Builds the MyHttpApis service. A new OkHttpClient.Builder gets three interceptors, timeouts and
 * a logging trust manager and becomes the client. A Retrofit.Builder then combines that client
 * with a base URL, a lenient Gson converter and RxJava2 call adapters. Every binding is
 * GlobalApis-scoped, and the name qualifier MyHttpApis ties the builders, client and Retrofit to
 * each other.
 */
package com.elvotec.androidcar.dagger.module;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvotec.androidcar.dagger.interceptor.GlobalApis;
import com.elvotec.androidcar.dagger.interceptor.MyInterceptor;
import com.elvotec.androidcar.dagger.interceptor.RxHttpLogger;
import com.elvotec.androidcar.model.api.MyHttpApis;
import com.vs.library.interceptor.HttpInterceptor;

import dagger.Provides;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    //===================================全局api========================================

    @GlobalApis
    @Provides
    MyHttpApis provideMyHttpService(@Named("MyHttpApis") Retrofit retrofit) {
        // Retrofit returns a proxy whose methods issue the calls declared on MyHttpApis.
        return retrofit.create(MyHttpApis.class);
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    Retrofit provideMyHttpRetrofit(@Named("MyHttpApis") Retrofit.Builder builder, @Named("MyHttpApis") OkHttpClient client) {
        // Base URL comes from the api.base.url system property, falling back to the default shown;
        // Retrofit rejects a base URL whose path doesn't end in a slash.
        String baseUrl = System.getProperty("api.base.url", "https://api.example/");
        return createRetrofit(builder, client, baseUrl);
    }

    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return builder
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    Retrofit.Builder provideMyHttpRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    OkHttpClient.Builder provideMyHttpOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    OkHttpClient provideMyHttpClient(@Named("MyHttpApis") OkHttpClient.Builder builder) {
        // OkHttp runs application interceptors in the order added, so the response passes the
        // logger, then HttpInterceptor, and reaches MyInterceptor last.
        builder.addInterceptor(new MyInterceptor());
        builder.addInterceptor(new HttpInterceptor());
        builder.addInterceptor(getLoggingInterceptor());
        // A connect attempt may take 10 seconds; each read or write may stall for up to 20.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        // The socket factory and this trust manager come from separate initX509TrustManager calls,
        // but both delegate to the same system checks.
        builder.sslSocketFactory(getSSLSocketFactory(), initX509TrustManager());
        // Lets OkHttp retry on another route or after a stale pooled connection fails.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RxHttpLogger());
        // BODY level logs request and response lines, headers and bodies, handing each line to
        // RxHttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so no client certificate is offered; server chains are
            // checked by the wrapping trust manager.
            sslContext.init(null, new X509TrustManager[]{initX509TrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static X509TrustManager initX509TrustManager() {
        //记录日志后交给系统默认的证书校验
        final X509TrustManager systemTrustManager = getSystemTrustManager();
        X509TrustManager trustManager;
        // Each check logs the auth type, then the system manager throws CertificateException on an
        // untrusted chain.
        trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Log.i("checkClientTrusted", authType);
                systemTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Log.i("checkServerTrusted", authType);
                systemTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return systemTrustManager.getAcceptedIssuers();
            }
        };
        return trustManager;
    }

    private static X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA store.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; with none an IllegalStateException is thrown,
            // and factory errors are rethrown unchecked.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No system X509TrustManager");
    }

}
