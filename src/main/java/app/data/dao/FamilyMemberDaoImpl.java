/*
 * Stores family members in the family_member table through the Room library, each linked to a
 * family by mainId. The constructor builds an INSERT OR REPLACE adapter and a delete-all shared
 * statement, and insert and reset each run one of them inside a transaction. Lookups by mainId
 * come in two forms. getMembers queries once on the calling thread and releases its statement.
 * getMembersLive binds the mainId once and reruns the same query whenever family_member is
 * invalidated.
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

import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.util.ArrayList;
import java.util.List;

public final class FamilyMemberDaoImpl implements FamilyMemberDao {
  /**
   * Database that supplies the transactions, the queries and the invalidation tracker used below.
   */
  public final RoomDatabase __db;

  /**
   * Binds one MemberEntryModel. A clash with an existing key or unique constraint replaces the
   * stored row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfMemberEntryModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FamilyMemberDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberEntryModel = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `family_member`(`memberId`,`mainId`,`name`,`occupation`,`relation`,`education`,`dateOfBirth`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object item) {
        final MemberEntryModel value = (MemberEntryModel) item;
        // Placeholders follow the column list, from memberId as 1 to dateOfBirth as 7. A null
        // field takes the bindNull call.
        if (value.getMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMemberId());
        }
        if (value.getMainId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMainId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOccupation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOccupation());
        }
        if (value.getRelation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelation());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEducation());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(7);
        } else {
          // Date of birth is bound as plain text with no conversion, so it is stored in whatever
          // format the model holds.
          stmt.bindString(7, value.getDateOfBirth());
        }
      }
    };
    // created but not retained
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `family_member` SET `memberId` = ?,`mainId` = ?,`name` = ?,`occupation` = ?,`relation` = ?,`education` = ?,`dateOfBirth` = ? WHERE `memberId` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_member";
        return _query;
      }
    };
  }

  /**
   * Returns, synchronously, every member whose mainId equals the argument. A null mainId binds
   * NULL, which matches no row, so the result is an empty list. An empty list can also simply mean
   * the family has no members.
   */
  public List<MemberEntryModel> getMembers(final String mainId) {
    final String _sql = "SELECT * FROM family_member WHERE mainId = ?";
    // One placeholder, bound next at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws.
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOccupation = _cursor.getColumnIndexOrThrow("occupation");
      final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
      final int _cursorIndexOfEducation = _cursor.getColumnIndexOrThrow("education");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
      final List<MemberEntryModel> _result = new ArrayList<MemberEntryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberEntryModel _item;
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final String _tmpMainId;
        _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOccupation;
        _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        final String _tmpRelation;
        _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        final String _tmpEducation;
        _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        // Arguments follow MemberEntryModel's constructor order. All seven are strings, so a swap
        // would still compile and would mix up fields.
        _item = new MemberEntryModel(_tmpMemberId,_tmpMainId,_tmpName,_tmpOccupation,_tmpRelation,_tmpEducation,_tmpDateOfBirth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, and returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds mainId once, so the returned LiveData stays tied to that one family; a different family
   * needs a new call. Any write to family_member, including one for another family, triggers a
   * recompute on the query executor.
   */
  public LiveData<List<MemberEntryModel>> getMembersLive(final String mainId) {
    final String _sql = "SELECT * FROM family_member WHERE mainId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainId);
    }
    return new ComputableLiveData(__db.getQueryExecutor()) {
      // Strong reference to the observer, which the tracker holds only weakly.
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        // The first compute registers the observer; later computes skip this block.
        if (_observer == null) {
          _observer = new FamilyMemberObserver(this, "family_member");
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement, with its mainId binding, is reused on each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
          final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOccupation = _cursor.getColumnIndexOrThrow("occupation");
          final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
          final int _cursorIndexOfEducation = _cursor.getColumnIndexOrThrow("education");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final List<MemberEntryModel> _result = new ArrayList<MemberEntryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberEntryModel _item;
            final String _tmpMemberId;
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            final String _tmpMainId;
            _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOccupation;
            _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            final String _tmpRelation;
            _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
            final String _tmpEducation;
            _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _item = new MemberEntryModel(_tmpMemberId,_tmpMainId,_tmpName,_tmpOccupation,_tmpRelation,_tmpEducation,_tmpDateOfBirth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next recompute.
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
   * Inserts one member in its own transaction, which is rolled back if the insert throws.
   */
  public void insert(final MemberEntryModel member) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberEntryModel.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the members of every family. The statement is released in finally even if the delete
   * fails.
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
}
