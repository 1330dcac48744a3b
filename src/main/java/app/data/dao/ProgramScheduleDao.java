/*
 * Declares how the program schedule is stored: a whole list is written at once and read back as
 * LiveData for screens to observe.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.network.response.ProgramsReponse;
import java.util.List;

/**
 * Program schedule queries; ProgramScheduleDaoImpl implements them.
 */
public interface ProgramScheduleDao {
  void insert(List<ProgramsReponse> programs);
  LiveData<List<ProgramsReponse>> getAllPrograms();
}
