/*
 * Records a complaint submission's outcome in the repository. A successful reply stores its body
 * in response and sets submitted true. An error reply or a failed call sets submitted false, and a
 * failed call is also logged.
 */
package app.complain;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainCallback implements Callback<String> {

    public final ComplainRepository repository;

    public ComplainCallback(ComplainRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // An unsuccessful response leaves response as it is and sets submitted false, as a failure does.
        if (response.isSuccessful()) {
            repository.response = response.body();
            repository.submitted.setValue(true);
        } else {
            repository.submitted.setValue(false);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Log.e("ComplainRepository", "onFailure: " + t.getMessage());
        repository.submitted.setValue(false);
    }

}
