package app.data.remote;

import c.g.c.j;

import f.a0;
import f.y;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitClient {

    public static y.b_2 retrofitBuilder;
    public static y retrofit;
    public static HttpLoggingInterceptor loggingInterceptor;
    public static OkHttpClient.Builder httpClientBuilder;


    /**
     * The first call adds the logging interceptor and rebuilds retrofit with that client. The
     * contains check keeps later calls from adding it again.
     */
    public static <S> S createService(Class<S> serviceClass) {
        if (!httpClientBuilder.interceptors().contains(loggingInterceptor)) {
            httpClientBuilder.addInterceptor(loggingInterceptor);
            retrofitBuilder.a(httpClientBuilder.build());
            retrofit = retrofitBuilder.a();
        }
        return retrofit.a(serviceClass);
    }

    static {
        y.b_2 builder = new y.b_2();
        a0.a("https://api.example/survey/API/", "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get("https://api.example/survey/API/");
        a0.a(baseUrl, "baseUrl == null");
        // The base URL must end in "/". With ".../API/" the last segment is empty, while ".../API"
        // would end in "API" and throw.
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.c = baseUrl;
        j gson = new j();
        f.b0.a.a_2 converterFactory = new f.b0.a.a_2(gson);
        List<f.j.a_2> converterFactories = builder.d;
        a0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        retrofitBuilder = builder;

        // This instance has no client attached until createService first runs.
        retrofit = retrofitBuilder.a();

        loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClientBuilder = new OkHttpClient.Builder();
    }

}
