package app.employee;

import com.briberio.nagarpalika.data.network.response.EmployeeResponse;

import f.b_2;
import f.d_2;
import f.x;

import java.util.List;

/**
 * Writes the result of the employee request into the repository's holders.
 */
public class EmployeeCallback implements d_2<List<EmployeeResponse>> {

    public final EmployeeRepository repository;

    public EmployeeCallback(EmployeeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<List<EmployeeResponse>> call, x<List<EmployeeResponse>> response) {
        // Only when response.b() is true do the list and flags change; otherwise all three keep
        // their values.
        if (response.b()) {
            repository.employees.b(response.b);
            repository.isError.b(false);
            repository.isLoading.b(false);
        }
    }

    @Override
    public void a(b_2<List<EmployeeResponse>> call, Throwable t) {
        // On failure the list keeps its last value; only the two flags change.
        repository.isError.b(true);
        repository.isLoading.b(false);
    }
}
