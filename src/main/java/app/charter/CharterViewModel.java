/*
 * Gives the charter screen its charter list and network error flag from the shared
 * CharterRepository. init creates that repository on first use, starts a fetch, and copies the
 * repository's LiveData references into the fields that the getters return.
 */
package app.charter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.CharterResponse;

import java.util.List;

public class CharterViewModel extends ViewModel {

    public LiveData<List<CharterResponse>> charters;
    public LiveData<Boolean> networkError;
    public CharterRepository repository;

    public CharterViewModel() {
    }

    /**
     * Must run before getCharters or getNetworkError, which return null until then. Each call starts a
     * new fetch.
     */
    public void init(Context context){
        if (CharterRepository.instance == null) {
            CharterRepository.instance = new CharterRepository(context);
        }
        repository = CharterRepository.instance;
        charters = repository.fetchCharters();
        // This is the repository's own LiveData, so every CharterViewModel observes the same flag.
        networkError = repository.networkError;
    }

    public LiveData<Boolean> getNetworkError(){
        return networkError;
    }

    public LiveData<List<CharterResponse>> getCharters(){
        return charters;
    }

}
