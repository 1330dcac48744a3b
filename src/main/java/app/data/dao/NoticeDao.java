/*
 * Declares the notice store: a batch insert, a clear-all, and an observable list of every stored
 * notice.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.network.response.NoticeResponse;
import java.util.List;

/**
 * Notice queries; NoticeDaoImpl implements them.
 */
public interface NoticeDao {
  void insertAll(List<NoticeResponse> notices);
  void deleteAll();
  LiveData<List<NoticeResponse>> getNotices();
}
