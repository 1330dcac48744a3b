package app.employee;

import androidx.lifecycle.LiveData;

import b.p.q;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.EmployeeResponse;

import f.b_2;

import java.util.List;

/**
 * Holds the employee list and status flags. EmployeeViewModel keeps one shared instance in the
 * static field.
 */
public class EmployeeRepository {

    public q<List<EmployeeResponse>> employees;
    public q<Boolean> isError, isLoading;
    public NagarpalikaApi api;
    public static EmployeeRepository instance = null;

    public EmployeeRepository() {

        employees = new q<>();
        isError = new q<>();
        isLoading = new q<>();
    }

    public LiveData<List<EmployeeResponse>> fetchEmployees() {

        // Each call starts a new request but returns the same holder, so observers from earlier
        // calls also receive the new list.
        api = RetrofitClient.createService(NagarpalikaApi.class);
        b_2<List<EmployeeResponse>> call = api.requestEmployees();

        call.a(new EmployeeCallback(EmployeeRepository.this));

        return employees;
    }
}
