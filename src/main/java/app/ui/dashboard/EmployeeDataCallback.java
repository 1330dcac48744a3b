package app.ui.dashboard;

import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

import f.b_2;
import f.d_2;
import f.x;

public class EmployeeDataCallback implements d_2<EmployeeDataResponse> {

    public final DashboardRepository repository;

    public EmployeeDataCallback(DashboardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<EmployeeDataResponse> call
            , x<EmployeeDataResponse> response) {
        // Only a successful 200 response is handled. Any other status sets no flag and leaves
        // isLoading as it was.
        if (response.b() && response.a() == 200) {
            // The table is replaced on the single-thread executor, so the delete always runs
            // before the insert and no other executor task runs between them.
            repository.executor.execute(() -> {
                repository.employeeDao.deleteAll();
                repository.employeeDao.insert(response.b);
            });
            // These flags are set before the database write finishes.
            repository.employeeSuccess.b(true);
            repository.isLoading.b(false);
        }
    }

    @Override
    public void a(b_2<EmployeeDataResponse> call, Throwable t) {
        repository.employeeError.b(true);
        repository.isLoading.b(false);
    }
}
