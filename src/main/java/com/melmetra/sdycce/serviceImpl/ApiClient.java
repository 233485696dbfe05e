/*
 * Builds the Retrofit instance that every service implementation uses, with a Gson converter and
 * 150-second read, connect and write timeouts. Each createRetrofit call makes a new OkHttp client:
 * with a header map it adds an interceptor that stamps those headers on every request, and without
 * one it uses plain timeouts. The result is also stored in a static field.
 */
package com.melmetra.sdycce.serviceImpl;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiClient {
    /**
     * Overwritten by every createRetrofit call, so it holds whichever instance was built last.
     */
    static Retrofit retrofit = null;
    public static native String baseUrlLive();

    /**
     * Read once, when the class is first initialised, through the native baseUrlLive method; each
     * Retrofit builder reuses it.
     */
    private static final String baseUrl = baseUrlLive();
    static Retrofit createRetrofit(Map<String, String> header) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create());

        OkHttpClient client;
        // A null map selects a client without the header interceptor, while an empty map still
        // installs the interceptor, which then adds nothing.
        if (header != null) {
            client = createClient(header);
        } else {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.readTimeout(150, TimeUnit.SECONDS);
            clientBuilder.connectTimeout(150, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(150, TimeUnit.SECONDS);

            client = clientBuilder.build();
        }

        builder.client(client);
        retrofit = builder.build();
        return retrofit;
    }

    private static OkHttpClient createClient(Map<String, String> header) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(150, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(150, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(150, TimeUnit.SECONDS);

        // adds the given headers to every request
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder b = original.newBuilder();

                // addHeader appends rather than replaces, so a key already on the request is sent
                // twice, once with each value.
                for (Map.Entry<String, String> v : header.entrySet()) {
                    b.addHeader(v.getKey(), v.getValue());
                }

                // Keeps the original method and body on the rebuilt request, so POST or multipart
                // payloads pass through unchanged.
                b.method(original.method(), original.body());
                Request request = b.build();

                return chain.proceed(request);
            }
        });

        return clientBuilder.build();
    }
}
