package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for emergency_contact: it inserts rows, deletes all rows, and observes the full
 * list.
 */
public final class EmergencyContactDao implements EmergencyContactQueries {
  public final b.v.e_2 database;

  public final b.v.c_2 insertionAdapter;

  public final b.v.h_2 deleteAdapter;

  public EmergencyContactDao(b.v.e_2 database) {
    this.database = database;
    this.insertionAdapter = new b.v.c_2(database) {
      @Override
      public String c() {
        // Unlike the other inserts in this package, this uses OR ABORT, so a row that breaks a
        // table constraint fails instead of replacing the existing one.
        return "INSERT OR ABORT INTO `emergency_contact`(`id`,`title`,`number`) VALUES (?,?,?)";
      }

      @Override
      public void a(b.x.a.f_2 stmt, Object item) {
        EmergencyContactResponse value = (EmergencyContactResponse) item;
        // Bind order must match the column list: 1 id, 2 title, 3 number.
        stmt.a(1, value.getId());
        if (value.getTitle() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getTitle());
        }
        // A null number takes the one-argument call; the number is stored as text, not as an
        // integer.
        if (value.getNumber() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getNumber());
        }
      }
    };
    this.deleteAdapter = new b.v.h_2(database) {
      @Override
      public String c() {
        // No WHERE clause, so every contact is removed.
        return "DELETE FROM emergency_contact";
      }
    };
  }

  /**
   * Emits all contacts, or an empty list when the table is empty; the result is never null.
   */
  public LiveData<List<EmergencyContactResponse>> getEmergencyContacts() {
    final String _sql = "SELECT * FROM emergency_contact";
    final b.v.g_2 _statement = b.v.g_2.a(_sql, 0);
    // the computed query exposes its LiveData through the field b_4
    return new b.p.c_2(database.h()) {
      public b.v.d_2.c_2 _observer;

      @Override
      public Object a() {
        // The observer is registered once, on the first computation.
        if (_observer == null) {
          _observer = new EmergencyContactObserver(this, "emergency_contact");
          database.f().b(_observer);
        }
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final List<EmergencyContactResponse> _result = new ArrayList<EmergencyContactResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmergencyContactResponse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            // The constructor takes (id, title, number) in that order; swapping the two Strings
            // would still compile.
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
        _statement.b();
      }
    }.b_4;
  }
}
