/*
 * Stores charter rows in charter_table and reads them back as LiveData through Room. The
 * constructor builds two reusable statements: an insertion adapter that maps each CharterResponse
 * onto nine columns, and a shared delete statement. insert and deleteAll each run their statement
 * inside a transaction. getCharters returns LiveData whose compute reruns the SELECT on the query
 * executor; on its first run it registers a CharterObserver, so later writes to charter_table make
 * it recompute.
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

import com.briberio.nagarpalika.data.network.response.CharterResponse;

import java.util.ArrayList;
import java.util.List;

public final class CharterDao implements CharterQueries {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared delete statement; deleteAll must release it after use so that a later call can acquire
   * it again.
   */
  public final SharedSQLiteStatement deleteAdapter;

  public CharterDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for id up to 9 for createdAt.
        // OR REPLACE means a row that conflicts on a unique key, such as a repeated id, is
        // replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `charter_table`(`id`,`title`,`duration`,`price`,`branch`,`officer`,`contactOfficer`,`description`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        // Items arrive untyped, so anything other than a CharterResponse fails this cast with a
        // ClassCastException.
        CharterResponse value = (CharterResponse) item;
        stmt.bindLong(1, value.getId());
        // Each nullable text field takes the bindNull call when null, and the value call
        // otherwise.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDuration());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranch());
        }
        if (value.getOfficer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOfficer());
        }
        if (value.getContactOfficer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactOfficer());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM charter_table";
      }
    };
  }

  public LiveData<List<CharterResponse>> getCharters() {
    final String _sql = "SELECT * FROM charter_table";
    // There are 0 bind arguments, as the SQL has no placeholders; every compute of the returned
    // LiveData reuses this one query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // the computed query exposes its LiveData through getLiveData()
    return new ComputableLiveData(database.getQueryExecutor()) {
      // Held in a field because the tracker keeps only a weak reference; without it the observer
      // could be collected and updates would stop.
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        // Registers on the first compute only, so recomputes never add a second observer.
        if (_observer == null) {
          _observer = new CharterObserver(this, "charter_table");
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Columns are found by name, so their order under SELECT * doesn't matter; a missing
          // column throws here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch");
          final int _cursorIndexOfOfficer = _cursor.getColumnIndexOrThrow("officer");
          final int _cursorIndexOfContactOfficer = _cursor.getColumnIndexOrThrow("contactOfficer");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final List<CharterResponse> _result = new ArrayList<CharterResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CharterResponse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            final String _tmpOfficer;
            _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            final String _tmpContactOfficer;
            _tmpContactOfficer = _cursor.getString(_cursorIndexOfContactOfficer);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            // Arguments are positional; swapping two of the String values would still compile but
            // store them in the wrong fields.
            _item = new CharterResponse(_tmpId,_tmpTitle,_tmpDuration,_tmpPrice,_tmpBranch,_tmpOfficer,_tmpContactOfficer,_tmpDescription,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once this computed object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One transaction covers the whole list: if any row throws, setTransactionSuccessful is skipped
   * and endTransaction rolls every row back, so either all rows or none are stored.
   */
  public void insert(final List<CharterResponse> charters) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(charters);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }
}
