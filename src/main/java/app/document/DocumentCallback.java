/*
 * Sets the repository's document state from the download list reply. A successful reply replaces
 * documents and clears error. An error reply or a failed call sets error and leaves documents at
 * its last value. loading becomes false in all three cases.
 */
package app.document;

import com.briberio.nagarpalika.data.network.response.DocumentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class DocumentCallback implements Callback<List<DocumentResponse>> {

    public final DocumentRepository repository;

    public DocumentCallback(DocumentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<DocumentResponse>> call, Response<List<DocumentResponse>> response) {
        if (response.isSuccessful()) {
            repository.documents.setValue(response.body());
            repository.error.setValue(false);
        } else {
            repository.error.setValue(true);
        }
        // setValue notifies observers at once, so an observer of loading already sees the updated
        // documents and error.
        repository.loading.setValue(false);
    }

    @Override
    public void onFailure(Call<List<DocumentResponse>> call, Throwable t) {
        repository.error.setValue(true);
        repository.loading.setValue(false);
    }
}
