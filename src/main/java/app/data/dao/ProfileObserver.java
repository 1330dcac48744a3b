/*
 * Tells its ComputableLiveData to recompute whenever the invalidation tracker reports a change to
 * any table it was registered for, without checking which one changed.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class ProfileObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData owner;
    public ProfileObserver(ComputableLiveData owner, String table, String... tables) {
        super(table, tables);
        this.owner = owner;

    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
