/*
 * Keeps a local copy of notices in notice_table through the Room library. insertAll writes a whole
 * list in one transaction and deleteAll clears the table. getNotices returns LiveData that reruns
 * its query whenever notice_table is invalidated.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.network.response.NoticeResponse;

import java.util.ArrayList;
import java.util.List;

public final class NoticeDaoImpl implements NoticeDao {
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that clashes with an existing key or unique constraint fails
   * with an exception instead of replacing the stored notice.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNoticeResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NoticeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoticeResponse = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notice_table`(`id`,`title`,`description`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object item) {
        final NoticeResponse value = (NoticeResponse) item;
        // The id is bound directly as a number with no null check, while the text fields may be
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notice_table";
        return _query;
      }
    };
  }

  /**
   * Returns LiveData over all notices, computed on the query executor. When the table is empty,
   * the list is empty, not null.
   */
  public LiveData<List<NoticeResponse>> getNotices() {
    final String _sql = "SELECT * FROM notice_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        if (_observer == null) {
          // Registered on the first compute and kept in _observer, because the tracker holds it
          // only weakly.
          _observer = new NoticeObserver(this, "notice_table");
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final List<NoticeResponse> _result = new ArrayList<NoticeResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoticeResponse _item;
            final int _tmpId;
            // The id is read back as an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item = new NoticeResponse(_tmpId,_tmpTitle,_tmpDescription,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; later recomputes reuse the statement.
          _cursor.close();
        }
      }

      // The statement is shared by every call of compute(), so it is released only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * All notices go in one transaction. If any row aborts, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the whole batch; inserting three
   * notices where the second clashes keeps none of them. Calling deleteAll first removes clashes
   * with rows already stored, though duplicates within the list still abort.
   */
  public void insertAll(final List<NoticeResponse> notices) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoticeResponse.insert(notices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties notice_table inside a transaction; the pooled statement is released in finally.
   */
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
