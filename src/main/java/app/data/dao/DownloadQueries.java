/*
 * Declares storing one DownloadFile and observing every stored download as LiveData.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.local.entity.DownloadFile;
import java.util.List;

/**
 * Download queries; DownloadDao implements them.
 */
public interface DownloadQueries {
  void insert(DownloadFile downloadFile);
  LiveData<List<DownloadFile>> getDownloads();
}
