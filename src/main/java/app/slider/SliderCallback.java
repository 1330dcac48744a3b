/*
 * Stores the result of the slider-image request in SliderRepository's LiveData fields, which
 * SliderViewModel hands to its observers.
 */
package app.slider;

import com.briberio.nagarpalika.data.network.response.SliderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class SliderCallback implements Callback<List<SliderResponse>> {

    public final SliderRepository repository;

    public SliderCallback(SliderRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<SliderResponse>> call, Response<List<SliderResponse>> response) {

        // Only when response.isSuccessful() is true are the slides and flags updated; otherwise nothing
        // changes.
        if (response.isSuccessful()) {
            List<SliderResponse> slides = response.body();
            repository.slides.setValue(slides);
            repository.isLoading.setValue(false);
            repository.isError.setValue(false);
        }
    }

    @Override
    public void onFailure(Call<List<SliderResponse>> call, Throwable t) {
        // A failure keeps any slides already stored and updates only the two flags, so observers
        // of isError see true while the last slides stay in place.
        repository.isLoading.setValue(false);
        repository.isError.setValue(true);
    }
}
