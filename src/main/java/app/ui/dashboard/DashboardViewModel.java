/*
 * Exposes the dashboard repository to the UI across configuration changes. Construction builds the
 * shared repository on first use with the application context, then copies its LiveData
 * references. Every view model therefore reads the same form list, logout flag and sync status.
 * The other methods pass straight through to the repository or its DAOs.
 */
package app.ui.dashboard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.data.local.entity.SyncModel;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

import java.util.List;

public class DashboardViewModel extends AndroidViewModel {
    public LiveData<List<MainFormModel>> mainForms;
    public LiveData<Boolean> logoutSuccess;

    public DashboardRepository repository;
    public LiveData<SyncModel> syncStatus;

    public List<MainFormModel> mainFormList;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
        // The application context is used so the long-lived shared repository holds no activity.
        Context context = application.getApplicationContext();
        if (DashboardRepository.instance == null) {
            DashboardRepository.instance = new DashboardRepository(context);
        }
        this.repository = DashboardRepository.instance;

        logoutSuccess = repository.logoutSuccess;

        mainForms = repository.mainFormsLiveData;

        // The sync-status LiveData is requested from the sync DAO once per view model.
        syncStatus = repository.syncDao.getSyncStatus();
    }

    public void clearEmployeeData() {
        // This method and clearLocalData call the DAOs directly on the calling thread.
        repository.employeeDao.deleteAll();
    }

    public LiveData<EmployeeDataResponse> fetchEmployeeData(String username) {
        return repository.fetchEmployeeData(username);
    }

    public LiveData<List<MainFormModel>> loadMainForms() {
        return mainForms;
    }

    public void logout(String employeeId) {
        repository.logout(employeeId);
    }

    public LiveData<Boolean> getLogoutSuccess() {
        return logoutSuccess;
    }

    public void clearLocalData() {
        repository.mainFormDao.reset();
        repository.memberDao.reset();
    }

    public List<MainFormModel> getMainForms() {
        // Replaces the repository's cached list with a fresh query of pending forms and returns
        // that same list object; the query runs on the calling thread.
        repository.cachedMainForms = repository.mainFormDao.getPendingFamilyData();
        mainFormList = repository.cachedMainForms;
        return mainFormList;
    }

    public LiveData<SyncModel> getSyncStatus() {
        return syncStatus;
    }
}
