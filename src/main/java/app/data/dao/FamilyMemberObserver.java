/*
 * Hands each invalidation of its tables to the owning ComputableLiveData, which reruns its member
 * query; the set of changed tables is not examined.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class FamilyMemberObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData owner;
    public FamilyMemberObserver(ComputableLiveData owner, String table, String... tables) {
        super(table, tables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
