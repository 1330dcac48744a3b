/*
 * Holds the shared state for notices: LiveData flags, a cache of the network result and a dao on
 * the app database. fetchNotices starts a network request but returns the dao's notices, so the
 * screen reads stored data. The network list reaches that data only through the writes
 * NoticeCallback makes on the executor.
 */
package app.notice;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.NoticeDao;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.network.response.NoticeResponse;

import retrofit2.Call;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NoticeRepository {

    public MutableLiveData<List<NoticeResponse>> cachedNotices;
    public NagarpalikaApi api;
    public static NoticeRepository instance = null;
    public final MutableLiveData<Boolean> isError, isLoading;

    public NagarpalikaDatabase database;
    public NoticeDao dao;
    public LiveData<List<NoticeResponse>> notices;

    public Executor executor;

    /**
     * The context is used only to open the database.
     */
    public NoticeRepository(Context context) {

        cachedNotices = new MutableLiveData<>();

        database = NagarpalikaDatabase.getDatabase(context);
        dao = database.getNoticeDao();

        isError = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();

        // A single thread keeps the delete and insert steps of successive responses in order.
        executor = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<NoticeResponse>> fetchNotices() {

        api = RetrofitClient.createService(NagarpalikaApi.class);
        Call<List<NoticeResponse>> call = api.getNotices();

        call.enqueue(new NoticeCallback(NoticeRepository.this));

        notices = dao.getNotices();

        return notices;
    }
}
