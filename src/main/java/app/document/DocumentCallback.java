package app.document;

import com.briberio.nagarpalika.data.network.response.DocumentResponse;

import f.b_2;
import f.d_2;
import f.x;

import java.util.List;

/**
 * Publishes the document list and keeps error and loading in step with the outcome.
 */
public class DocumentCallback implements d_2<List<DocumentResponse>> {

    public final DocumentRepository repository;

    public DocumentCallback(DocumentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<List<DocumentResponse>> call, x<List<DocumentResponse>> response) {
        if (response.b()) {
            repository.documents.b(response.b);
            repository.error.b(false);
        } else {
            repository.error.b(true);
        }
        // Loading is cleared whether or not the response succeeded. The failure path does the
        // same.
        repository.loading.b(false);
    }

    @Override
    public void a(b_2<List<DocumentResponse>> call, Throwable t) {
        repository.error.b(true);
        repository.loading.b(false);
    }
}
