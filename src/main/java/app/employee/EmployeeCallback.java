/*
 * Receives the result of the employee request and writes it into the repository's LiveData fields,
 * which the view model and adapter observe. Every outcome clears the loading flag, and a success
 * also stores the list and clears the error flag.
 */
package app.employee;

import com.briberio.nagarpalika.data.network.response.EmployeeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class EmployeeCallback implements Callback<List<EmployeeResponse>> {

    public final EmployeeRepository repository;

    public EmployeeCallback(EmployeeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<EmployeeResponse>> call, Response<List<EmployeeResponse>> response) {
        // Only when response.isSuccessful() is true does the list change; an error status sets the
        // flags as a failure does.
        if (response.isSuccessful()) {
            repository.employees.setValue(response.body());
            repository.isError.setValue(false);
            repository.isLoading.setValue(false);
        } else {
            repository.isError.setValue(true);
            repository.isLoading.setValue(false);
        }
    }

    @Override
    public void onFailure(Call<List<EmployeeResponse>> call, Throwable t) {
        // A network or conversion failure leaves the last stored list in place, so observers keep
        // showing it while isError turns true.
        repository.isError.setValue(true);
        repository.isLoading.setValue(false);
    }
}
