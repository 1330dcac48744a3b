/*
 * Handles the charter list reply. On a successful reply it publishes the body on the repository's
 * chartersLiveData, clears both error flags, and replaces the stored charters on the repository's
 * single-thread executor. On a failed call it logs the message and sets networkError true.
 */
package app.charter;

import com.briberio.nagarpalika.data.network.response.CharterResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import java.util.List;

public class CharterCallback implements Callback<List<CharterResponse>> {

    public final CharterRepository repository;

    public CharterCallback(CharterRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<CharterResponse>> call, Response<List<CharterResponse>> response) {
        if (response.isSuccessful()) {
            repository.chartersLiveData.setValue(response.body());
            repository.networkError.setValue(false);
            repository.error.setValue(false);

            // Replace the cached charters with the fresh list
            repository.executor.execute(()-> {
                repository.charterDao.deleteAll();
                repository.charterDao.insert(response.body());
            });
        }
    }

    @Override
    public void onFailure(Call<List<CharterResponse>> call, Throwable t) {
        Timber.tag("CharterRepository").e(t.getMessage());

        repository.networkError.setValue(true);
        repository.error.postValue(false);
    }
}
