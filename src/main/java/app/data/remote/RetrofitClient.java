package app.data.remote;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitClient {

    public static Retrofit.Builder retrofitBuilder;
    public static Retrofit retrofit;
    public static HttpLoggingInterceptor loggingInterceptor;
    public static OkHttpClient.Builder httpClientBuilder;


    /**
     * The first call adds the logging interceptor and rebuilds retrofit with that client. The
     * contains check keeps later calls from adding it again.
     */
    public static <S> S createService(Class<S> serviceClass) {
        if (!httpClientBuilder.interceptors().contains(loggingInterceptor)) {
            httpClientBuilder.addInterceptor(loggingInterceptor);
            retrofitBuilder.client(httpClientBuilder.build());
            retrofit = retrofitBuilder.build();
        }
        return retrofit.create(serviceClass);
    }

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property nagarpalika.api.url points the app at another server, such as the
        // stand-in in stubs/server; without it the municipality's own server is used.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("nagarpalika.api.url", "https://api.example/survey/API/"));
        // The base URL must end in "/", or baseUrl throws: ".../API/" ends in an empty segment.
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        retrofitBuilder = builder;

        // This instance has no client attached until createService first runs.
        retrofit = retrofitBuilder.build();

        loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClientBuilder = new OkHttpClient.Builder();
    }

}
