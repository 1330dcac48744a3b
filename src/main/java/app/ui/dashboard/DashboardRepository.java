package app.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;

import b.p.q;

import app.data.dao.EntityDaoBase;
import app.data.dao.FamilyDataDao;
import app.data.dao.FamilyMemberDao;
import app.data.dao.SyncStatusQueries;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

import f.b_2;
import f.d_2;
import f.x;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared data source for the dashboard: API calls, Room DAOs and flags the view model exposes.
 */
public class DashboardRepository {
    public NagarpalikaApi api;
    public NagarpalikaDatabase database;

    public q<Boolean> employeeSuccess = new q<>();
    public q<Boolean> isLoading = new q<>();
    public q<Boolean> employeeError = new q<>();
    public q<Boolean> submitSuccess = new q<>();

    /**
     * One thread runs all queued writes in submission order.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public EntityDaoBase employeeDao;
    public FamilyDataDao mainFormDao;
    public SyncStatusQueries syncDao;
    public FamilyMemberDao submitDao;

    public List<MainFormModel> cachedMainForms = new ArrayList<>();

    public LiveData<List<MainFormModel>> mainFormsLiveData;

    /**
     * Set by DashboardViewModel and shared by every instance of it.
     */
    public static DashboardRepository instance;

    public DashboardRepository(Context context) {
        // created but not kept
        new q<>();
        database = NagarpalikaDatabase.getDatabase(context);

        employeeDao = database.getDao3();

        mainFormDao = database.getDao4();

        // Fetched once, so every observer shares this same LiveData.
        mainFormsLiveData = mainFormDao.getFamilyData();
        syncDao = database.getDao9();
        submitDao = database.getDao5();
    }

    /**
     * Starts the network request and returns the stored profile at once. The LiveData updates when
     * the callback rewrites the table.
     */
    public LiveData<EmployeeDataResponse> fetchEmployeeData(String username) {
        // A new service is created on every call.
        api = RetrofitClient.createService(NagarpalikaApi.class);
        api.a(username)
                .a(new EmployeeDataCallback(this));

        employeeData = employeeDao.getProfile();
        return employeeData;
    }

    public LiveData<EmployeeDataResponse> employeeData;

    public void submitForm(String slip) {
        api = RetrofitClient.createService(NagarpalikaApi.class);
        api.b(slip)
                .a(new d_2<Void>() {
                    @Override
                    public void a(b_2<Void> call, x<Void> response) {
                        // Only a successful 200 sets submitSuccess. Other statuses and network
                        // failures change nothing.
                        if (response.b() && response.a() == 200) {
                            submitSuccess.b(true);
                        }
                    }

                    @Override
                    public void a(b_2<Void> call, Throwable t) {

                    }
                });
    }


    /**
     * Runs on the calling thread, not on the executor.
     */
    public void syncMainForm(String uniqueId) {
        mainFormDao.updateStatus(uniqueId);
    }
}
