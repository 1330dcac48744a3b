package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

// Recomputes the program list whenever the watched table changes.
public class ProgramInvalidationObserver extends InvalidationTracker.Observer {
    public final  ComputableLiveData refresher;

    public ProgramInvalidationObserver(ComputableLiveData refresher,String tableName,String... tables) {
        super(tableName, tables);
        this.refresher=refresher;
    }

    /**
     * The changed table names are ignored, and every notification goes to the refresher.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        refresher.invalidate();
    }
}
