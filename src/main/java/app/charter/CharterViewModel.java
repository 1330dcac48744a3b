package app.charter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.CharterResponse;

import java.util.List;

public class CharterViewModel extends ViewModel {

    public LiveData<List<CharterResponse>> charters;
    public LiveData<Boolean> loading;
    public CharterRepository repository;

    public CharterViewModel() {
    }

    /**
     * Must run before getCharters or getLoading, which return null until then. Each call starts a
     * new fetch.
     */
    public void init(Context context){
        // Only the first context creates the shared repository. Later calls reuse it and ignore
        // their context.
        if (CharterRepository.instance == null) {
            CharterRepository.instance = new CharterRepository(context);
        }
        repository = CharterRepository.instance;
        charters = repository.fetchCharters();
        loading = repository.loading;
        MutableLiveData<Boolean> error = repository.error;
    }

    public LiveData<Boolean> getLoading(){
        return loading;
    }

    public LiveData<List<CharterResponse>> getCharters(){
        return charters;
    }

}
