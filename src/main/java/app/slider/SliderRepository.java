package app.slider;

import androidx.lifecycle.LiveData;

import b.p.q;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.SliderResponse;

import f.b_2;

import java.util.List;

/**
 * SliderViewModel.init() keeps one shared instance in the static field, so the holders outlive any
 * single view model.
 */
public class SliderRepository {

    public q<List<SliderResponse>> slides;
    public q<Boolean> isError, isLoading;
    public NagarpalikaApi api;
    public static SliderRepository instance;

    public SliderRepository() {

        slides = new q<>();
        isError = new q<>();
        isLoading = new q<>();
    }

    /**
     * Each call starts a new request and returns the same slides holder, so earlier observers also
     * see the new result.
     */
    public LiveData<List<SliderResponse>> fetchSlides() {

        api = RetrofitClient.createService(NagarpalikaApi.class);
        b_2<List<SliderResponse>> call = api.requestSlides();

        call.a(new SliderCallback(SliderRepository.this));

        return slides;
    }
}
