/*
 * Sends main form records to the shared MainFormRepository, creating that repository the first
 * time any of these view models is built.
 */
package app.mainform;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.briberio.nagarpalika.data.local.entity.MainFormModel;

public class MainFormViewModel extends AndroidViewModel {
    public MainFormRepository repository;

    public MainFormViewModel(Application application) {
        super(application);
        // The repository sits in a static field and outlives any one screen, so it gets the
        // application context.
        Context context = application.getApplicationContext();
        if (MainFormRepository.instance == null) {
            MainFormRepository.instance = new MainFormRepository(context);
        }
        repository = MainFormRepository.instance;
    }

    public void insert(MainFormModel formModel) {
        // Returns at once, so the caller learns nothing of when the write ends or whether it
        // fails.
        repository.executor.execute(() -> repository.insert(formModel));
    }
}
