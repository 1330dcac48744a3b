package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import java.util.List;

/**
 * Family form queries; FamilyDataDaoImpl implements them.
 */
public interface FamilyDataDao {
  void insert(MainFormModel form);
  LiveData<List<MainFormModel>> getFamilyData();
  List<MainFormModel> getPendingFamilyData();
  void reset();
  /** Marks the family as sent (status = 1). */
  void updateStatus(String mainId);
  /** Marks the family as submitted (submit = 1). */
  void updateSubmitStatus(String mainId);
}
