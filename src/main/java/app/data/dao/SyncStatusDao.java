/*
 * Stores SyncModel rows in sync_status and exposes the one with the highest id as LiveData. insert
 * writes a SyncModel inside a transaction, converting its date to a nullable timestamp through
 * AppUtils and its flag to 1 or 0. getSyncStatus reads the newest row back through the inverse
 * conversions and recomputes when a SyncStatusObserver reports a write to the table.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.local.entity.SyncModel;
import com.briberio.nagarpalika.utility.AppUtils;

public final class SyncStatusDao implements SyncStatusQueries {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public SyncStatusDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so a model whose id is still 0 doesn't
        // store 0 as its key. Other ids are written as given and, with OR REPLACE, overwrite a
        // conflicting row.
        return "INSERT OR REPLACE INTO `sync_status`(`id`,`syncDate`,`status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        SyncModel value = (SyncModel) item;
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // The date goes through the same converter on write and on read; a null converter result
        // takes the bindNull call instead of a value.
        _tmp = AppUtils.dateToTimestamp(value.getSyncDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp.longValue());
        }
        // The boolean is stored as 1 or 0; the read below treats any nonzero value as true.
        stmt.bindLong(3, value.isStatus() ? 1L : 0L);
      }
    };
  }

  public LiveData<SyncModel> getSyncStatus() {
    // Sorting by highest id and keeping one row means the LiveData carries the row with the
    // largest id, not the whole history.
    final String _sql = "SELECT * FROM sync_status ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // the computed query exposes its LiveData through getLiveData()
    return new ComputableLiveData(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        if (_observer == null) {
          _observer = new SyncStatusObserver(this, "sync_status");
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSyncDate = _cursor.getColumnIndexOrThrow("syncDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final SyncModel _result;
          // An empty table takes the else branch and the LiveData emits null, so observers must
          // handle a missing status.
          if (_cursor.moveToFirst()) {
            _result = new SyncModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpSyncDate;
            // getLong returns a primitive long and can't report NULL, so this check is what passes
            // null rather than a number to fromTimestamp.
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmpSyncDate = null;
            } else {
              _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
            }
            _result.setSyncDate(AppUtils.fromTimestamp(_tmpSyncDate));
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
        _statement.release();
      }
    }.getLiveData();
  }

  public void insert(final SyncModel syncModel) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(syncModel);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
