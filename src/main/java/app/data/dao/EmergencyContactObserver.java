package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Observer that triggers a refresh of the emergency contact query on any invalidation of its
 * tables.
 */
public class EmergencyContactObserver extends InvalidationTracker.Observer {
  /**
   * Computed query which is refreshed when invalidation has been dispatched.
   */
  public final ComputableLiveData refresher;

  /**
   * Creates an observer that listens to a set of tables. When one of the table is invalidated, it
   * will notify the refresher.
   *
   * @param refresher The computed query to notify.
   * @param firstTable The name of the first table to observe.
   * @param rest The list of other tables to observe.
   */
  public EmergencyContactObserver(ComputableLiveData refresher, String firstTable,
                                  String... rest) {
    super(firstTable, rest);
    this.refresher = refresher;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    this.refresher.invalidate();
  }
}
