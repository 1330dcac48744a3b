package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

// Recomputes the program list whenever the watched table changes.
public class ProgramInvalidationObserver extends InvalidationTracker.Observer {
    public final  ComputableLiveData handler;

    public ProgramInvalidationObserver(ComputableLiveData handler,String tableName,String... tables) {
        super(tableName, tables);
        this.handler=handler;
    }

    /**
     * The changed table names are ignored, and every notification goes to the handler.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        handler.invalidate();
    }
}
