/*
 * Fetches charters from the server and keeps a local copy through charterDao. fetchCharters starts
 * a request whose CharterCallback writes into this repository's LiveData fields and executor, then
 * returns the list read from charterDao. A single instance is shared through the static instance
 * field, which CharterViewModel sets.
 */
package app.charter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.CharterQueries;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.network.response.CharterResponse;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CharterRepository {

    public MutableLiveData<List<CharterResponse>> chartersLiveData = new MutableLiveData<>();
    public LiveData<List<CharterResponse>> charterList;
    public NagarpalikaApi charterApi;
    public NagarpalikaDatabase database;
    public CharterQueries charterDao;
    /**
     * One thread keeps database writes ordered and off the main thread.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public final MutableLiveData<Boolean> networkError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();

    /**
     * Created by the first CharterViewModel.init, so the database is opened with the context from
     * that first call.
     */
    public static CharterRepository instance;

    public CharterRepository(Context context){
        database = NagarpalikaDatabase.getDatabase(context);
        charterDao = database.getCharterQueries();
    }

    public LiveData<List<CharterResponse>> fetchCharters(){

        // A new service is made on each call. The returned list comes from charterDao, not from
        // chartersLiveData, which only the callback sets.
        charterApi = RetrofitClient.createService(NagarpalikaApi.class);

        charterApi.getCharters().enqueue(new CharterCallback(this));

        charterList = charterDao.getCharters();
        return charterList;
    }

}
