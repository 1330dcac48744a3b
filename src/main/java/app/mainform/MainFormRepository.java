/*
 * Writes main form records to the local database through the family DAO. insert calls the DAO on
 * the caller's own thread; MainFormViewModel moves that call onto the executor here.
 */
package app.mainform;

import android.content.Context;

import app.data.dao.FamilyDataDao;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MainFormRepository {
    public static MainFormRepository instance;
    /**
     * With a single thread, queued inserts run one at a time in the order they were submitted.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public NagarpalikaDatabase database;
    public FamilyDataDao mainFormDao;

    public MainFormRepository(Context context) {
        this.database = NagarpalikaDatabase.getDatabase(context);
        this.mainFormDao = this.database.getFamilyDataDao();
    }

    public void insert(MainFormModel formModel) {
        mainFormDao.insert(formModel);
    }
}
