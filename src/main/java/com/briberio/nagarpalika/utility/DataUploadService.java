/*
 * Uploads a batch of app data passed in the intent and reports the result through notifications.
 * onHandleIntent gets the shared repository, shows a syncing notice and enqueues the upload
 * through a Retrofit service. On an HTTP 200 reply, the sync time is stored and each returned main
 * id is synced on the repository's executor. A failed call raises a retry notice.
 */
package com.briberio.nagarpalika.utility;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;
import app.data.remote.request.AppDataUploadRequest;
import app.ui.dashboard.DashboardRepository;

import com.briberio.nagarpalika.data.local.entity.SyncModel;
import com.briberio.nagarpalika.data.network.response.UploadResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;

public class DataUploadService extends IntentService {

    public NagarpalikaApi apiService;
    public DashboardRepository repository;

    public DataUploadService() {
        super("DataUploadService");

    }

    @Override
    @SuppressLint("WrongThread")
    public void onHandleIntent(Intent intent) {

        if (DashboardRepository.instance == null) {
            DashboardRepository.instance = new DashboardRepository(this);
        }
        repository = DashboardRepository.instance;
        AppUtils.showNotification(DataUploadService.this,
                "Syncing Data",
                "Data is uploading",
                "notice");

        AppDataUploadRequest uploadRequest = (AppDataUploadRequest) intent.getSerializableExtra("data_upload");
        apiService = RetrofitClient.createService(NagarpalikaApi.class);
        // enqueue is asynchronous, so onHandleIntent returns without waiting and the result
        // arrives in the callbacks below.
        apiService.uploadAppData(uploadRequest).enqueue(new Callback<UploadResponse>() {
            @Override
            public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {

                // The reply must be exactly 200. A 201 passes isSuccessful but fails this test,
                // and any reply that fails it is dropped without a notification.
                if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                    repository.updateSyncTime(new SyncModel());
                    UploadResponse uploadResponse = response.body();
                    AppUtils.showNotification(DataUploadService.this,
                            "Sync Successful",
                            "Data uploaded successfully",
                            "notice");

                    for (String mainId : uploadResponse.getMainId()) {
                        // Each id gets its own task on the repository executor, so the syncs run
                        // off the callback thread.
                        repository.executor.execute(() -> repository.syncMainForm(mainId));
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadResponse> call, Throwable t) {

                AppUtils.showNotification(DataUploadService.this,
                        "Sync Failed",
                        "Please try again...",
                        "notice");
            }
        });
    }
}
