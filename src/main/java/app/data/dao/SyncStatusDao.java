package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.local.entity.SyncModel;

/**
 * Data access for the sync_status table: it writes single status rows and observes the newest one.
 */
public final class SyncStatusDao implements SyncStatusQueries {
  public final b.v.e_2 database;

  public final b.v.c_2 insertionAdapter;

  public SyncStatusDao(b.v.e_2 database) {
    this.database = database;
    this.insertionAdapter = new b.v.c_2(database) {
      @Override
      public String c() {
        // nullif turns a bound id of 0 into NULL, so a model whose id is still 0 never stores 0 as
        // its id.
        return "INSERT OR REPLACE INTO `sync_status`(`id`,`syncDate`,`status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void a(b.x.a.f_2 stmt, Object item) {
        SyncModel value = (SyncModel) item;
        stmt.a(1, value.getId());
        final Long _tmp;
        // The date goes through the same converter on write and on read; a null converter result
        // takes the one-argument call instead of a value.
        _tmp = b.y.w.a(value.getSyncDate());
        if (_tmp == null) {
          stmt.a(2);
        } else {
          stmt.a(2, _tmp.longValue());
        }
        // The boolean is stored as 1 or 0, and read back as true for any nonzero value.
        stmt.a(3, value.isStatus() ? 1L : 0L);
      }
    };
  }

  /**
   * Emits only the row with the highest id, or null when the table is empty.
   */
  public LiveData<SyncModel> getSyncStatus() {
    final String _sql = "SELECT * FROM sync_status ORDER BY id DESC LIMIT 1";
    final b.v.g_2 _statement = b.v.g_2.a(_sql, 0);
    // the computed query exposes its LiveData through the field b_4
    return new b.p.c_2(database.h()) {
      public b.v.d_2.c_2 _observer;

      @Override
      public Object a() {
        // The observer is created and registered only on the first computation, so later refreshes
        // do not register it again.
        if (_observer == null) {
          _observer = new SyncStatusObserver(this, "sync_status");
          database.f().b(_observer);
        }
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSyncDate = _cursor.getColumnIndexOrThrow("syncDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final SyncModel _result;
          // With LIMIT 1 there is at most one row; if moveToFirst fails, the emitted value is null
          // rather than an empty object.
          if (_cursor.moveToFirst()) {
            _result = new SyncModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpSyncDate;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmpSyncDate = null;
            } else {
              _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
            }
            _result.setSyncDate(b.y.w.a(_tmpSyncDate));
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    }.b_4;
  }

}
