package app.employee;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.EmployeeResponse;

import java.util.List;

public class EmployeeViewModel extends ViewModel {

    public LiveData<List<EmployeeResponse>> employees;
    public LiveData<Boolean> error;
    public EmployeeRepository repository;

    /**
     * Must run before getEmployees() or getError(), which return null until then. Every
     * EmployeeViewModel shares the one repository instance.
     */
    public void init() {
        if (EmployeeRepository.instance == null)
            EmployeeRepository.instance = new EmployeeRepository();

        repository = EmployeeRepository.instance;
        employees = repository.fetchEmployees();
        error = repository.isError;
    }

    public LiveData<Boolean> getError() {
        return error;
    }

    public LiveData<List<EmployeeResponse>> getEmployees() {
        return employees;
    }
}
