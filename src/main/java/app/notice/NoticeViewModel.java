/*
 * Connects a screen to the shared NoticeRepository and exposes its notices, loading and error
 * LiveData. init must run before the getters, which return null until then.
 */
package app.notice;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.NoticeResponse;

import java.util.List;

public class NoticeViewModel extends ViewModel {

    public LiveData<List<NoticeResponse>> notices;
    public LiveData<Boolean> loading;
    public LiveData<Boolean> error;
    public NoticeRepository repository;

    public void init(Context context) {
        // The repository is built once, with the first context given. Later calls reuse it but
        // still start a new fetch.
        if (NoticeRepository.instance == null)
            NoticeRepository.instance = new NoticeRepository(context);

        repository = NoticeRepository.instance;
        notices = repository.fetchNotices();

        loading = repository.isLoading;
        error = repository.isError;
    }

    public LiveData<Boolean> getError() {
        return error;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<NoticeResponse>> getNotices() {
        return notices;
    }
}
