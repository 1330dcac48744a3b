/*
 * Gathers the dashboard's data sources: the Room DAOs from the app database, the Retrofit API, and
 * LiveData flags for employee loading and logout. Network results come back through callbacks that
 * set those flags on the main thread. For the employee lookup, the callback also stores the
 * profile through the DAO on a single background executor. Reads are LiveData from the DAOs, so
 * callers see stored data and are updated when it is written.
 */
package app.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.FamilyDataDao;
import app.data.dao.FamilyMemberDao;
import app.data.dao.ProfileDao;
import app.data.dao.SyncStatusQueries;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.data.local.entity.SyncModel;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DashboardRepository {
    public NagarpalikaApi api;
    public NagarpalikaDatabase database;

    /**
     * EmployeeDataCallback sets this to true; that class does not reset it.
     */
    public MutableLiveData<Boolean> employeeSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> employeeError = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutSuccess = new MutableLiveData<>();

    /**
     * One worker thread, so DAO writes queued here run in order, one at a time.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public ProfileDao employeeDao;
    public FamilyDataDao mainFormDao;
    public SyncStatusQueries syncDao;
    public FamilyMemberDao memberDao;

    public List<MainFormModel> cachedMainForms = new ArrayList<>();

    public LiveData<List<MainFormModel>> mainFormsLiveData;

    /**
     * Shared instance, created on first use by DashboardViewModel.
     */
    public static DashboardRepository instance;

    public DashboardRepository(Context context) {
        database = NagarpalikaDatabase.getDatabase(context);

        employeeDao = database.getProfileDao();

        mainFormDao = database.getFamilyDataDao();

        // Obtained once here; every caller shares this one LiveData, which refreshes as the table
        // changes.
        mainFormsLiveData = mainFormDao.getFamilyData();
        syncDao = database.getSyncStatusQueries();
        memberDao = database.getFamilyMemberDao();
    }

    /**
     * Returns the stored-profile LiveData at once, while the network call runs asynchronously. On
     * success its callback replaces the stored profile, which then reaches observers through that
     * LiveData. isLoading is not set here.
     */
    public LiveData<EmployeeDataResponse> fetchEmployeeData(String username) {
        // A new service is made on each call and kept in api.
        api = RetrofitClient.createService(NagarpalikaApi.class);
        api.getEmployeeById(username)
                .enqueue(new EmployeeDataCallback(this));

        employeeData = employeeDao.getProfile();
        return employeeData;
    }

    public LiveData<EmployeeDataResponse> employeeData;

    public void logout(String employeeId) {
        // Cleared first, so an earlier call's result is not taken for this one's.
        logoutSuccess.setValue(null);
        api = RetrofitClient.createService(NagarpalikaApi.class);
        // Retrofit delivers these callbacks on Android's main thread, where setValue must be
        // called.
        api.logout(employeeId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Only a successful 200 sets logoutSuccess true. Other statuses and network
                        // failures set it false.
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            logoutSuccess.setValue(true);
                        } else {
                            logoutSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        logoutSuccess.setValue(false);
                    }
                });
    }


    /**
     * Records a finished upload: the present time goes to sync_status, on the executor.
     */
    public void updateSyncTime(SyncModel syncModel) {
        // The time is stamped on the calling thread; only the insert runs on the executor.
        syncModel.setSyncDate(new Date());
        executor.execute(() -> syncDao.insert(syncModel));
    }

    public void syncMainForm(String uniqueId) {
        // Runs on the calling thread, not on the executor.
        mainFormDao.updateStatus(uniqueId);
    }
}
