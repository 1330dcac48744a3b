/*
 * Stores employee profile records in profile_data through the Room library and returns one of them
 * as an observable EmployeeDataResponse. insert writes with INSERT OR REPLACE and deleteAll clears
 * the table, each inside a transaction. getProfile returns LiveData that reruns its query whenever
 * profile_data is invalidated, and it yields only the first row.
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

import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

public final class ProfileDaoImpl implements ProfileDao {
  /**
   * Database that provides transactions, queries and the invalidation tracker for every method.
   */
  public final RoomDatabase __db;

  /**
   * Binds an EmployeeDataResponse. All nine columns, the id included, are bound as strings, and a
   * clash with an existing key or unique constraint replaces the stored row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfEmployeeDataResponse;

  /**
   * Empties profile_data; used by deleteAll().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeDataResponse = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profile_data`(`id`,`name`,`designation`,`username`,`contact`,`email`,`filename`,`status`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object item) {
        final EmployeeDataResponse value = (EmployeeDataResponse) item;
        // Placeholder numbers follow the column list above, from id as 1 to createdDate as 9.
        // Reordering one without the other puts values into the wrong columns. A null field takes
        // the bindNull call.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignation());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getContact() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContact());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilename());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_data";
        return _query;
      }
    };
  }

  /**
   * Removes every stored profile in one transaction. The pooled statement is released in finally
   * even if the delete throws.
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

  /**
   * Returns LiveData holding a single profile. The query has no WHERE or ORDER BY, so with several
   * rows the value is whichever row SQLite yields first. With no rows the value is null, which
   * observers must handle.
   */
  public LiveData<EmployeeDataResponse> getProfile() {
    final String _sql = "SELECT * FROM profile_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData(__db.getQueryExecutor()) {
      // Strong reference to the observer, which the tracker holds only weakly.
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        // The first compute registers for profile_data changes; after that, each change reruns
        // this method on the query executor.
        if (_observer == null) {
          _observer = new ProfileObserver(this, "profile_data");
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfContact = _cursor.getColumnIndexOrThrow("contact");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final EmployeeDataResponse _result;
          // moveToFirst returns false on an empty result, which is how the null case arises. Rows
          // after the first are never read.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesignation;
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFilename;
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            // Arguments must follow EmployeeDataResponse's constructor order. All nine are
            // strings, so a swap would still compile and would mix up fields.
            _result = new EmployeeDataResponse(_tmpId,_tmpName,_tmpDesignation,_tmpUsername,_tmpContact,_tmpEmail,_tmpFilename,_tmpStatus,_tmpCreatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is kept for later runs.
          _cursor.close();
        }
      }

      // The same statement serves every call of compute(), so it is released only here and not after
      // each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Writes one profile in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  public void insert(final EmployeeDataResponse profile) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmployeeDataResponse.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
