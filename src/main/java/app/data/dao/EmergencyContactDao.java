/*
 * Stores emergency contacts in the emergency_contact table and reads them back as LiveData through
 * Room. insertContacts writes a list through the insertion adapter inside one transaction, and
 * deleteAll clears the table through a shared statement. getEmergencyContacts recomputes its
 * SELECT on the query executor whenever an EmergencyContactObserver, registered on its first run,
 * reports a write to the table.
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

import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;

import java.util.ArrayList;
import java.util.List;

public final class EmergencyContactDao implements EmergencyContactQueries {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final SharedSQLiteStatement deleteAdapter;

  public EmergencyContactDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // OR ABORT, unlike the replacing inserts in the other stores: a row that conflicts on a
        // unique key, such as an id already present, makes the insert throw instead of
        // overwriting. An empty table, as left by deleteAll, has no rows to conflict with, though
        // a list that repeats an id still throws.
        return "INSERT OR ABORT INTO `emergency_contact`(`id`,`title`,`number`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        EmergencyContactResponse value = (EmergencyContactResponse) item;
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // A null number takes the bindNull call; the number is stored as text, not as an
        // integer.
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM emergency_contact";
      }
    };
  }

  public LiveData<List<EmergencyContactResponse>> getEmergencyContacts() {
    final String _sql = "SELECT * FROM emergency_contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // the computed query exposes its LiveData through getLiveData()
    return new ComputableLiveData(database.getQueryExecutor()) {
      // Strong reference that keeps the weakly registered observer alive for as long as this
      // LiveData lives.
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        if (_observer == null) {
          _observer = new EmergencyContactObserver(this, "emergency_contact");
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          // Columns are read by name, and an empty table gives an empty list.
          final List<EmergencyContactResponse> _result = new ArrayList<EmergencyContactResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmergencyContactResponse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            // Positional arguments: id, title, then number, matching the column lookups above.
            _item = new EmergencyContactResponse(_tmpId,_tmpTitle,_tmpNumber);
            _result.add(_item);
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

  /**
   * Because of OR ABORT, one conflicting contact throws out of the adapter.
   * setTransactionSuccessful is then skipped and endTransaction undoes the rows already written,
   * so the table keeps its previous contents.
   */
  public void insertContacts(final List<EmergencyContactResponse> contacts) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(contacts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void deleteAll() {
    // Taken before the transaction and returned after it in finally, so the shared statement is
    // released even if the delete throws.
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
