/*
 * Handles the employee lookup started by DashboardRepository.fetchEmployeeData. A good response is
 * written to the profile table on the repository's executor, and the repository's flags report
 * success or error and end loading.
 */
package app.ui.dashboard;

import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;

public class EmployeeDataCallback implements Callback<EmployeeDataResponse> {

    public final DashboardRepository repository;

    public EmployeeDataCallback(DashboardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<EmployeeDataResponse> call
            , Response<EmployeeDataResponse> response) {
        // Only a successful 200 response is stored. Any other status sets the flags as a failure
        // does.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            // The delete and insert run together on the single worker, so the table then holds
            // only the new profile. The flags below are set before this work has finished.
            repository.executor.execute(() -> {
                repository.employeeDao.deleteAll();
                repository.employeeDao.insert(response.body());
            });
            repository.employeeSuccess.setValue(true);
            repository.isLoading.setValue(false);
        } else {
            // The error and success flags are only set true by this class, never reset, and
            // isLoading goes false on every path.
            repository.employeeError.setValue(true);
            repository.isLoading.setValue(false);
        }
    }

    @Override
    public void onFailure(Call<EmployeeDataResponse> call, Throwable t) {
        repository.employeeError.setValue(true);
        repository.isLoading.setValue(false);
    }
}
