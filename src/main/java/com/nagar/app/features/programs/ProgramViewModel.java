/*
 * Supplies the programs screen with a list read from the local program table, plus loading and
 * error flags. init points the list at the table's LiveData and starts a network request. A
 * successful reply is written to the table on a background thread, so the screen receives server
 * data only through that table.
 */
package com.nagar.app.features.programs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.dao.ProgramScheduleDao;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.network.response.ProgramsReponse;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramViewModel extends ViewModel {

    /**
     * Null until init runs. Each later init replaces it with a new LiveData from the table, and
     * observers of the old one are not moved over.
     */
    public LiveData<List<ProgramsReponse>> programs;
    /**
     * Holds null until the request ends; both callbacks then set it to false.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();
    /**
     * A single thread runs the inserts in the order they are submitted and keeps database writes
     * off the main thread.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Must run before any getter. Screens follow program_schedule; each call asks the server for the
     * programs, and a successful answer is written to that table.
     */
    public void init(Context context) {
        ProgramScheduleDao dao = NagarpalikaDatabase.getDatabase(context).getProgramScheduleDao();
        programs = dao.getAllPrograms();
        RetrofitClient.createService(NagarpalikaApi.class).getPrograms().enqueue(new Callback<List<ProgramsReponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<ProgramsReponse>> call, @NonNull Response<List<ProgramsReponse>> response) {
                // An HTTP error reply, such as 404, reaches neither branch, so neither flag
                // changes.
                if (response.isSuccessful()) {
                    List<ProgramsReponse> fetched = response.body();
                    // The body is read on the callback's thread, but the insert runs later on the
                    // executor, after the flags below have already been set.
                    executor.execute(() -> dao.insert(fetched));
                    error.setValue(false);
                    loading.setValue(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ProgramsReponse>> call, @NonNull Throwable t) {
                // Set when the request cannot complete, for example when the server is
                // unreachable; programs still follows the cached table.
                error.setValue(true);
                loading.setValue(false);
            }
        });
    }

    /**
     * Returns null if init has not run yet.
     */
    public LiveData<List<ProgramsReponse>> getPrograms() {
        return programs;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getError() {
        return error;
    }
}
