package app.complain;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.Complain;

public class ComplainViewModel extends ViewModel {

    public ComplainRepository repository;
    public LiveData<Boolean> submitted;

    public ComplainViewModel() {
    }

    /**
     * Must run before sendComplain or getSubmitted. Until then repository is null and sendComplain
     * throws NullPointerException.
     */
    public void init(){
        if (ComplainRepository.instance == null) {
            ComplainRepository.instance = new ComplainRepository();
        }
        // Every view model shares this repository; submitted is cleared here, so a newly opened
        // form starts unsent and acts only on an outcome that arrives after it opened.
        repository = ComplainRepository.instance;
        repository.submitted.setValue(null);
        submitted = repository.submitted;
    }

    public String sendComplain(Complain complain){
        return repository.sendComplain(complain);
    }

    public LiveData<Boolean> getSubmitted(){
        return submitted;
    }
}
