/*
 * Starts the employee request and hands back the LiveData that EmployeeCallback fills later. The
 * request is enqueued, so the returned value holds nothing until the first response arrives.
 */
package app.employee;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.EmployeeResponse;

import retrofit2.Call;

import java.util.List;

public class EmployeeRepository {

    public MutableLiveData<List<EmployeeResponse>> employees;
    public MutableLiveData<Boolean> isError, isLoading;
    public NagarpalikaApi api;
    public static EmployeeRepository instance = null;

    public EmployeeRepository() {

        employees = new MutableLiveData<>();
        isError = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
    }

    public LiveData<List<EmployeeResponse>> fetchEmployees() {

        api = RetrofitClient.createService(NagarpalikaApi.class);
        Call<List<EmployeeResponse>> call = api.getEmployees();

        // Each call returns the same employees object, so anyone already observing it also sees
        // the result of a later fetch.
        call.enqueue(new EmployeeCallback(EmployeeRepository.this));

        return employees;
    }
}
