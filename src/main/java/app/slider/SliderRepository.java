/*
 * Starts the slider-image request and returns the slides LiveData that SliderCallback fills once
 * the response arrives.
 */
package app.slider;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.SliderResponse;

import retrofit2.Call;

import java.util.List;

public class SliderRepository {

    public MutableLiveData<List<SliderResponse>> slides;
    public MutableLiveData<Boolean> isError, isLoading;
    public NagarpalikaApi api;
    public static SliderRepository instance;

    public SliderRepository() {

        slides = new MutableLiveData<>();
        isError = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
    }

    public LiveData<List<SliderResponse>> fetchSlides() {

        // A service is created on every call, but the returned object is always the same slides
        // field, so earlier observers see each new result.
        api = RetrofitClient.createService(NagarpalikaApi.class);
        Call<List<SliderResponse>> call = api.getSliderImages();

        call.enqueue(new SliderCallback(SliderRepository.this));

        return slides;
    }
}
