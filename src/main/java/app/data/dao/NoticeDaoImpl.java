package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.network.response.NoticeResponse;

import java.util.ArrayList;
import java.util.List;

public final class NoticeDaoImpl implements NoticeDao {
  public final b.v.e_2 __db;

  public final b.v.c_2 __insertionAdapterOfNoticeResponse;

  public final b.v.h_2 __preparedStmtOfDeleteAll;

  public NoticeDaoImpl(final b.v.e_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoticeResponse = new b.v.c_2(__db) {
      @Override
      public String c() {
        // OR ABORT makes an insert that breaks a uniqueness constraint fail, unlike the OR REPLACE
        // inserts elsewhere.
        return "INSERT OR ABORT INTO `notice_table`(`id`,`title`,`description`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void a(final b.x.a.f_2 stmt, final Object item) {
        final NoticeResponse value = (NoticeResponse) item;
        // id is a primitive int, so it is always bound and never as NULL.
        stmt.a(1, value.getId());
        if (value.getTitle() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getCreatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new b.v.h_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM notice_table";
        return _query;
      }
    };
  }

  /**
   * There is no ORDER BY, so notices arrive in SQLite's own order and any newest-first sorting
   * must happen elsewhere.
   */
  public LiveData<List<NoticeResponse>> getNotices() {
    final String _sql = "SELECT * FROM notice_table";
    final b.v.g_2 _statement = b.v.g_2.a(_sql, 0);
    return new b.p.c_2(__db.h()) {
      public b.v.d_2.c_2 _observer;

      @Override
      public Object a() {
        // The observer is registered only on the first call, so repeated calls add no duplicates.
        if (_observer == null) {
          _observer = new NoticeObserver(this, "notice_table");
          __db.f().b(_observer);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final List<NoticeResponse> _result = new ArrayList<NoticeResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoticeResponse _item;
            final int _tmpId;
            // The id is read back as an int, so stored ids must fit in 32 bits.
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
          _cursor.close();
        }
      }

      // The statement is shared by every call of a(), so it goes to b() only here.
      @Override
      public void finalize() {
        _statement.b();
      }
    }.b_4;
  }
}
