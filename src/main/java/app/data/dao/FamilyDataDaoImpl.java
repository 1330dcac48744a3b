/*
 * Stores family forms in the family_data table through the Room library and returns them as
 * MainFormModel objects. The constructor compiles each SQL text once, into an insertion adapter or
 * a shared statement held in a field. Each write method acquires one of these, runs it inside a
 * transaction and releases it. Rows carry two flags: updateSubmitStatus sets submit to 1,
 * getPendingFamilyData picks rows with submit 1 and status 0, and updateStatus then sets status to
 * 1 so the row leaves that list. getFamilyData returns LiveData that reruns its query whenever the
 * invalidation tracker reports a change to family_data.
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

import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.utility.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FamilyDataDaoImpl implements FamilyDataDao {
  /**
   * Database that every method here uses for its transactions and queries; it is also passed to
   * each statement built in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Binds one MainFormModel into the INSERT OR REPLACE below. With OR REPLACE, a row that clashes
   * with an existing key or unique constraint is removed and the new one written in its place,
   * rather than the insert failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfMainFormModel;

  /**
   * Clears the whole table; used by reset().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Takes the submit value as placeholder 1 and mainId as placeholder 2; updateSubmitStatus binds
   * them in that order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubmitStatus;

  /**
   * The new status is fixed at 1 in the SQL, so only the mainId placeholder is bound.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public FamilyDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainFormModel = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `family_data`(`mainId`,`gpsLocation`,`houseNumber`,`mainMember`,`entryDate`,`status`,`submit`,`totalMember`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object item) {
        final MainFormModel value = (MainFormModel) item;
        // Placeholders follow the column list, from mainId as 1 to totalMember as 8. A null field
        // takes the bindNull call.
        if (value.getMainId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMainId());
        }
        if (value.getGpsLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGpsLocation());
        }
        if (value.getHouseNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouseNumber());
        }
        if (value.getMainMember() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMainMember());
        }
        final Long _tmp;
        // The date passes through AppUtils.dateToTimestamp before binding. When that yields null, column 5 is bound
        // as NULL.
        _tmp = AppUtils.dateToTimestamp(value.getEntryDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        _tmp_1 = value.isStatus() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSubmit() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getTotalMember() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalMember());
        }
      }
    };
    // created but not retained
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `family_data` SET `mainId` = ?,`gpsLocation` = ?,`houseNumber` = ?,`mainMember` = ?,`entryDate` = ?,`status` = ?,`submit` = ?,`totalMember` = ? WHERE `mainId` = ?";
      }
    };
    // created but not retained
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_data WHERE mainId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_data";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubmitStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE family_data SET submit = ? WHERE mainId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE family_data SET status = 1 WHERE mainId = ?";
        return _query;
      }
    };
  }

  /**
   * Reads synchronously on the calling thread and returns rows that are submitted (submit = 1) but
   * not yet sent (status = 0). For example, rows with (submit, status) of (1,0), (1,1) and (0,0)
   * yield only the first. When nothing matches, the result is an empty list, not null.
   */
  public List<MainFormModel> getPendingFamilyData() {
    final String _sql = "SELECT * FROM family_data WHERE submit =1 AND status = 0";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfGpsLocation = _cursor.getColumnIndexOrThrow("gpsLocation");
      final int _cursorIndexOfHouseNumber = _cursor.getColumnIndexOrThrow("houseNumber");
      final int _cursorIndexOfMainMember = _cursor.getColumnIndexOrThrow("mainMember");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubmit = _cursor.getColumnIndexOrThrow("submit");
      final int _cursorIndexOfTotalMember = _cursor.getColumnIndexOrThrow("totalMember");
      // Sized to the row count up front, so the list does not grow while it fills.
      final List<MainFormModel> _result = new ArrayList<MainFormModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainFormModel _item;
        final String _tmpMainId;
        _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
        final String _tmpGpsLocation;
        _tmpGpsLocation = _cursor.getString(_cursorIndexOfGpsLocation);
        final String _tmpHouseNumber;
        _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
        final String _tmpMainMember;
        _tmpMainMember = _cursor.getString(_cursorIndexOfMainMember);
        final Date _tmpEntryDate;
        final Long _tmp;
        // The column is checked for NULL first, so a missing entryDate reaches AppUtils.fromTimestamp as null
        // rather than as a number.
        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEntryDate);
        }
        _tmpEntryDate = AppUtils.fromTimestamp(_tmp);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // Any nonzero stored value reads as true; for example, 2 becomes true just as 1 does.
        _tmpStatus = _tmp_1 != 0;
        final boolean _tmpSubmit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSubmit);
        _tmpSubmit = _tmp_2 != 0;
        final String _tmpTotalMember;
        _tmpTotalMember = _cursor.getString(_cursorIndexOfTotalMember);
        // Arguments must follow MainFormModel's constructor order. Most of them are strings, so
        // swapping two string columns would still compile and would mix up fields.
        _item = new MainFormModel(_tmpMainId,_tmpGpsLocation,_tmpHouseNumber,_tmpMainMember,_tmpEntryDate,_tmpStatus,_tmpSubmit,_tmpTotalMember);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the one-shot statement released even if mapping throws. The
      // statement goes back to Room's pool and must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs the full-table query on the database's query executor, not on the
   * caller's thread. The query runs again each time family_data is invalidated, and an empty table
   * gives an empty list, not null.
   */
  public LiveData<List<MainFormModel>> getFamilyData() {
    final String _sql = "SELECT * FROM family_data";
    // Acquired once here and reused by every recompute, unlike getPendingFamilyData, which
    // releases its statement on each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData(__db.getQueryExecutor()) {
      // Holds the observer strongly. The tracker keeps only a weak reference, so this field keeps
      // the observer alive for as long as this LiveData source lives.
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        // Registered on the first compute only; later runs skip this block.
        if (_observer == null) {
          _observer = new FamilyDataObserver(this, "family_data");
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is reused on every recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
          final int _cursorIndexOfGpsLocation = _cursor.getColumnIndexOrThrow("gpsLocation");
          final int _cursorIndexOfHouseNumber = _cursor.getColumnIndexOrThrow("houseNumber");
          final int _cursorIndexOfMainMember = _cursor.getColumnIndexOrThrow("mainMember");
          final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSubmit = _cursor.getColumnIndexOrThrow("submit");
          final int _cursorIndexOfTotalMember = _cursor.getColumnIndexOrThrow("totalMember");
          final List<MainFormModel> _result = new ArrayList<MainFormModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MainFormModel _item;
            final String _tmpMainId;
            _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
            final String _tmpGpsLocation;
            _tmpGpsLocation = _cursor.getString(_cursorIndexOfGpsLocation);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            final String _tmpMainMember;
            _tmpMainMember = _cursor.getString(_cursorIndexOfMainMember);
            final Date _tmpEntryDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _tmpEntryDate = AppUtils.fromTimestamp(_tmp);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            final boolean _tmpSubmit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubmit);
            _tmpSubmit = _tmp_2 != 0;
            final String _tmpTotalMember;
            _tmpTotalMember = _cursor.getString(_cursorIndexOfTotalMember);
            _item = new MainFormModel(_tmpMainId,_tmpGpsLocation,_tmpHouseNumber,_tmpMainMember,_tmpEntryDate,_tmpStatus,_tmpSubmit,_tmpTotalMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays open for the next
          // recompute.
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
   * Inserts a single row in its own transaction. If binding or the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  public void insert(final MainFormModel form) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainFormModel.insert(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every family row with one statement. The transaction end and the statement release
   * both sit in finally, so the pooled statement is returned even when the delete fails.
   */
  public void reset() {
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
   * Sets status to 1 on the row whose mainId matches. A null mainId binds NULL, and mainId = NULL
   * is never true in SQL, so no row changes. An unknown mainId also changes nothing and raises no
   * error, because the row count is ignored.
   */
  public void updateStatus(final String mainId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      if (mainId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, mainId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Sets submit to 1 on the matching row: placeholder 1 gets the value 1 and placeholder 2 gets
   * the mainId, in the order the SQL uses. As in updateStatus, a null or unknown mainId updates
   * nothing.
   */
  public void updateSubmitStatus(final String mainId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubmitStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, 1);
      if (mainId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, mainId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubmitStatus.release(_stmt);
    }
  }
}
