package app.data.dao;

import java.util.Set;

/**
 * Table observer that asks its computed query to run again on any invalidation of the tables it
 * watches.
 */
public class SyncStatusObserver extends b.v.d_2.c_2 {
  /**
   * Computed query which is refreshed when invalidation has been dispatched.
   */
  public final b.p.c_2 refresher;

  /**
   * Creates an observer that listens to a set of tables. When one of the table is invalidated, it
   * will notify the refresher.
   *
   * @param refresher The computed query to notify.
   * @param firstTable The name of the first table to observe.
   * @param rest The list of other tables to observe.
   */
  public SyncStatusObserver(b.p.c_2 refresher, String firstTable,
                            String... rest) {
    super(firstTable, rest);
    this.refresher = refresher;
  }

  @Override
  public void a(Set<String> tables) {
    this.refresher.b();
  }
}
