package app.complain;

import android.util.Log;

import f.b_2;
import f.d_2;
import f.x;

/**
 * Stores the server's reply on the repository and reports the outcome through submitted.
 */
public class ComplainCallback implements d_2<String> {

    public final ComplainRepository repository;

    public ComplainCallback(ComplainRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<String> call, x<String> response) {
        // An unsuccessful response changes neither response nor submitted.
        if (response.b()) {
            repository.response = response.b;
            repository.submitted.b(true);
        }
    }

    @Override
    public void a(b_2<String> call, Throwable t) {
        Log.e("ComplainRepository", "onFailure: " + t.getMessage());
        repository.submitted.b(false);
    }

}
