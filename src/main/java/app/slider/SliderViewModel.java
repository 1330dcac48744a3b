/*
 * Gives a screen the shared SliderRepository's slides. init creates the repository once, starts a
 * fetch on every call, and must run before getSlides returns anything but null.
 */
package app.slider;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.SliderResponse;

import java.util.List;

public class SliderViewModel extends ViewModel {

    public LiveData<List<SliderResponse>> slides;
    public SliderRepository repository;

    public void init() {

        if (SliderRepository.instance == null)
            SliderRepository.instance = new SliderRepository();

        repository = SliderRepository.instance;
        slides = repository.fetchSlides();
    }

    public LiveData<List<SliderResponse>> getSlides() {
        return slides;
    }
}
