/*
 * Handles the emergency contacts reply from the network. A successful response is published to the
 * repository's contactsData, kept in its contacts field and logged as JSON. It is then written to
 * the database on the repository's executor. Unsuccessful responses and failures change nothing,
 * and failures are only logged.
 */
package app.emergency;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;

import timber.log.Timber;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyContactCallback implements Callback<List<EmergencyContactResponse>> {

  public final EmergencyContactRepository repository;

  @Override
  public void onResponse(@NonNull Call<List<EmergencyContactResponse>> call, @NonNull Response<List<EmergencyContactResponse>> response) {
    if (response.isSuccessful()) {
      repository.contactsData.setValue(response.body());
      repository.contacts = response.body();
      Timber.d(new Gson().toJson(response.body()));
      // Delete, then insert, run back to back on the executor's single thread, off the callback's
      // thread.
      repository.executor.execute(() -> {
        // Replace the cached contacts with the latest ones.
        repository.dao.deleteAll();
        repository.dao.insertContacts(repository.contacts);
      });
    }
  }

  @Override
  public void onFailure(@NonNull Call<List<EmergencyContactResponse>> call, @NonNull Throwable t) {
    Timber.tag("CharterRepository").e(t.getMessage());
  }

  public EmergencyContactCallback(EmergencyContactRepository repository) {
    this.repository = repository;
  }
}
