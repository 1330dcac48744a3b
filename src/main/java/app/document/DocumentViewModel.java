/*
 * Exposes the document list and the downloaded files from the shared DocumentRepository. init
 * creates the repository on first use with the given context, starts a fetch, and stores the
 * repository's LiveData in the fields the getters return. Both getters return null until init has
 * run.
 */
package app.document;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.local.entity.DownloadFile;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;

import java.util.List;

public class DocumentViewModel extends ViewModel {

    public LiveData<List<DocumentResponse>> documents;
    public LiveData<List<DownloadFile>> downloadFiles;
    public DocumentRepository repository;

    public DocumentViewModel() {
    }

    public void init(Context context){
        if (DocumentRepository.instance == null) {
            DocumentRepository.instance = new DocumentRepository(context);
        }
        repository = DocumentRepository.instance;
        // Each init call starts another request, even when the shared repository already holds
        // documents.
        documents = repository.fetchDocuments();
        downloadFiles = repository.downloadFiles;
    }

    public LiveData<List<DownloadFile>> getDownloadFiles(){
        return downloadFiles;
    }

    public LiveData<List<DocumentResponse>> getDocuments(){
        return documents;
    }


}
