/*
 * Declares how the employee profile is stored: it is written and cleared through plain calls and
 * read back as LiveData for observers.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

/**
 * Employee profile queries; ProfileDaoImpl implements them.
 */
public interface ProfileDao {
  void insert(EmployeeDataResponse profile);
  void deleteAll();
  LiveData<EmployeeDataResponse> getProfile();
}
