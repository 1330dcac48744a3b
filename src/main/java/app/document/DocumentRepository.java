/*
 * Holds the document screens' data: the server's list, loading and error flags as LiveData, and
 * the downloaded files read through downloadDao. fetchDocuments starts a request whose
 * DocumentCallback writes these fields. saveDownloadFile stores a download record on a background
 * thread. A single instance is shared through the static instance field.
 */
package app.document;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.DownloadQueries;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.DownloadFile;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DocumentRepository {

    public MutableLiveData<List<DocumentResponse>> documents = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> error = new MutableLiveData<>();
    /**
     * One thread runs the inserts in the order they were submitted, off the main thread.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public NagarpalikaApi documentApi;
    public NagarpalikaDatabase database;
    public DownloadQueries downloadDao;
    public LiveData<List<DownloadFile>> downloadFiles;

    public static DocumentRepository instance;

    public DocumentRepository(Context context){
        database = NagarpalikaDatabase.getDatabase(context);
        downloadDao = database.getDownloadQueries();
        // Read once, in the constructor. Every DocumentViewModel receives this same LiveData.
        downloadFiles = downloadDao.getDownloads();
    }

    public LiveData<List<DocumentResponse>> fetchDocuments(){
        documentApi = RetrofitClient.createService(NagarpalikaApi.class);
        documentApi.getDownloads().enqueue(new DocumentCallback(this));
        // Each call enqueues a new request but returns the same documents LiveData, so observers
        // from earlier calls also get the new list.
        return documents;
    }

    public void saveDownloadFile(final DownloadFile downloadFile){
        Log.d("DocumentRepository", "saveDownloadFile: " + downloadFile.toString());
        // The insert runs on the executor after this method has returned.
        executor.execute(() -> downloadDao.insert(downloadFile));
    }


}
