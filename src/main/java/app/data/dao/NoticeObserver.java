/*
 * Forwards any invalidation of the watched tables to its ComputableLiveData, so a notice LiveData
 * reruns its query after notice_table changes.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class NoticeObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData owner;
    public NoticeObserver(ComputableLiveData owner, String table, String... tables) {
        super(table, tables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
