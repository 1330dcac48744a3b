package app.slider;

import com.briberio.nagarpalika.data.network.response.SliderResponse;

import f.b_2;
import f.d_2;
import f.x;

import java.util.List;

/**
 * Writes the outcome of the slider request into SliderRepository's holders.
 */
public class SliderCallback implements d_2<List<SliderResponse>> {

    public final SliderRepository repository;

    public SliderCallback(SliderRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<List<SliderResponse>> call, x<List<SliderResponse>> response) {

        // Only when response.b() is true are the slides and flags updated; otherwise nothing
        // changes.
        if (response.b()) {
            List<SliderResponse> slides = response.b;
            repository.slides.b(slides);
            repository.isLoading.b(false);
            repository.isError.b(false);
        }
    }

    @Override
    public void a(b_2<List<SliderResponse>> call, Throwable t) {
        // On failure the last slides remain; only the loading and error flags change.
        repository.isLoading.b(false);
        repository.isError.b(true);
    }
}
