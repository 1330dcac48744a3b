package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

/**
 * Maps EmployeeDataResponse rows in profile_data. Every column is written and read as text.
 */
public final class ProfileDaoImpl implements ProfileDao {
  public final b.v.e_2 __db;

  public final b.v.c_2 __insertionAdapterOfEmployeeDataResponse;

  public final b.v.h_2 __preparedStmtOfDeleteAll;

  public ProfileDaoImpl(final b.v.e_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeDataResponse = new b.v.c_2(__db) {
      @Override
      public String c() {
        // OR REPLACE means inserting a row whose key already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `profile_data`(`id`,`name`,`designation`,`username`,`contact`,`email`,`filename`,`status`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(final b.x.a.f_2 stmt, final Object item) {
        final EmployeeDataResponse value = (EmployeeDataResponse) item;
        // Placeholder numbers follow the column list above, from id as 1 to createdDate as 9.
        // Reordering one without the other puts values into the wrong columns. A null field takes
        // the one-argument call.
        if (value.getId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getName());
        }
        if (value.getDesignation() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getDesignation());
        }
        if (value.getUsername() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getUsername());
        }
        if (value.getContact() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getContact());
        }
        if (value.getEmail() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getEmail());
        }
        if (value.getFilename() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getFilename());
        }
        if (value.getStatus() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getStatus());
        }
        if (value.getCreatedDate() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getCreatedDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new b.v.h_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM profile_data";
        return _query;
      }
    };
  }

  public void deleteAll() {
    final b.x.a.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.b();
    try {
      _stmt.a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  public LiveData<EmployeeDataResponse> getProfile() {
    final String _sql = "SELECT * FROM profile_data";
    final b.v.g_2 _statement = b.v.g_2.a(_sql, 0);
    return new b.p.c_2(__db.h()) {
      public b.v.d_2.c_2 _observer;

      @Override
      public Object a() {
        // The observer is created and registered only on the first call, so repeated calls add no
        // duplicates.
        if (_observer == null) {
          _observer = new ProfileObserver(this, "profile_data");
          __db.f().b(_observer);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
          // Throws IllegalArgumentException when a column is absent, so a renamed column fails
          // here rather than reading the wrong data.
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
          // Only the first row is used and any further rows are ignored. An empty table yields
          // null, so callers must handle a null profile.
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
            _result = new EmployeeDataResponse(_tmpId,_tmpName,_tmpDesignation,_tmpUsername,_tmpContact,_tmpEmail,_tmpFilename,_tmpStatus,_tmpCreatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every call of a(), so it goes to b() only here and not after
      // each query.
      @Override
      public void finalize() {
        _statement.b();
      }
    }.b_4;
  }
}
