package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.local.entity.SyncModel;

/**
 * Sync status queries; SyncStatusDao implements them.
 */
public interface SyncStatusQueries {
  void insert(SyncModel syncModel);
  LiveData<SyncModel> getSyncStatus();
}
