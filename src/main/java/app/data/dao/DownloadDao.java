/*
 * Stores DownloadFile records in download_table and observes them as LiveData through Room. The
 * insertion adapter maps a DownloadFile onto three columns, and insert runs it inside a
 * transaction. getDownloads recomputes its SELECT on the query executor and, from its first run,
 * listens through a DownloadObserver for writes to download_table. No delete is offered here.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.local.entity.DownloadFile;

import java.util.ArrayList;
import java.util.List;

public final class DownloadDao implements DownloadQueries {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public DownloadDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column list: 1 is id, 2 is pdfName and 3 is docName. OR REPLACE
        // overwrites a row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `download_table`(`id`,`pdfName`,`docName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        DownloadFile value = (DownloadFile) item;
        stmt.bindLong(1, value.getId());
        if (value.getPdfName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPdfName());
        }
        if (value.getDocName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocName());
        }
      }
    };
  }

  public LiveData<List<DownloadFile>> getDownloads() {
    final String _sql = "SELECT * FROM download_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // the computed query exposes its LiveData through getLiveData()
    return new ComputableLiveData(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Object compute() {
        if (_observer == null) {
          // Created and registered once; the field keeps the observer strongly reachable, since
          // the tracker holds it only weakly.
          _observer = new DownloadObserver(this, "download_table");
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPdfName = _cursor.getColumnIndexOrThrow("pdfName");
          final int _cursorIndexOfDocName = _cursor.getColumnIndexOrThrow("docName");
          // An empty table yields an empty list, not null.
          final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadFile _item;
            // DownloadFile is filled through setters after a no-argument constructor, so a new
            // column needs its own set call here as well as a bind in the adapter.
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
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Takes one item; a failing insert skips setTransactionSuccessful, so endTransaction rolls it
   * back and the exception reaches the caller.
   */
  public void insert(final DownloadFile downloadFile) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(downloadFile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
