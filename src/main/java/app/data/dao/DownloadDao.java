package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.local.entity.DownloadFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for download_table. It offers insert-or-replace and a live list of every row, but no
 * delete statement.
 */
public final class DownloadDao implements DownloadQueries {
  public final b.v.e_2 database;

  public final b.v.c_2 insertionAdapter;

  public DownloadDao(b.v.e_2 database) {
    this.database = database;
    this.insertionAdapter = new b.v.c_2(database) {
      @Override
      public String c() {
        // A row whose key matches an existing one replaces it. The id is bound unchanged, so 0 is
        // a real id here.
        return "INSERT OR REPLACE INTO `download_table`(`id`,`pdfName`,`docName`) VALUES (?,?,?)";
      }

      @Override
      public void a(b.x.a.f_2 stmt, Object item) {
        DownloadFile value = (DownloadFile) item;
        // Bind positions must match the column list: 1 id, 2 pdfName, 3 docName.
        stmt.a(1, value.getId());
        if (value.getPdfName() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getPdfName());
        }
        if (value.getDocName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getDocName());
        }
      }
    };
  }

  /**
   * Emits every stored download, or an empty list when there are none.
   */
  public LiveData<List<DownloadFile>> getDownloads() {
    final String _sql = "SELECT * FROM download_table";
    final b.v.g_2 _statement = b.v.g_2.a(_sql, 0);
    // the computed query exposes its LiveData through the field b_4
    return new b.p.c_2(database.h()) {
      public b.v.d_2.c_2 _observer;

      @Override
      public Object a() {
        // The observer is registered only once, on the first computation.
        if (_observer == null) {
          _observer = new DownloadObserver(this, "download_table");
          database.f().b(_observer);
        }
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPdfName = _cursor.getColumnIndexOrThrow("pdfName");
          final int _cursorIndexOfDocName = _cursor.getColumnIndexOrThrow("docName");
          final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadFile _item;
            // Built through setters instead of a constructor, so a field left without a setter
            // call keeps the DownloadFile default.
            _item = new DownloadFile();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPdfName;
            _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
            _item.setPdfName(_tmpPdfName);
            final String _tmpDocName;
            _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
            _item.setDocName(_tmpDocName);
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
