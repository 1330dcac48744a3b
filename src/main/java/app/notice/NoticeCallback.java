/*
 * Handles the notice request. On success it publishes the list to the repository's cachedNotices
 * and flags, then replaces the stored notices with it on the repository's single-thread executor.
 * On failure it logs the message and raises the error flag.
 */
package app.notice;

import com.briberio.nagarpalika.data.network.response.NoticeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import java.util.List;

public class NoticeCallback implements Callback<List<NoticeResponse>> {

    public final NoticeRepository repository;

    public NoticeCallback(NoticeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<NoticeResponse>> call, Response<List<NoticeResponse>> response) {

        // An unsuccessful status changes neither the flags nor the stored notices.
        if (response.isSuccessful()) {
            repository.cachedNotices.setValue(response.body());
            repository.isError.setValue(false);
            repository.isLoading.setValue(false);

            // replace the stored notices with the fresh list off the main thread
            repository.executor.execute(() -> {

                // deleteAll runs before insertAll in the same task, so the table is cleared before
                // this response is written.
                repository.dao.deleteAll();

                repository.dao.insertAll(response.body());
            });
        }
    }

    @Override
    public void onFailure(Call<List<NoticeResponse>> call, Throwable t) {
        Timber.tag("NoticeRepository").e(t.getMessage());
        repository.isError.setValue(true);
        repository.isLoading.setValue(false);
    }
}
