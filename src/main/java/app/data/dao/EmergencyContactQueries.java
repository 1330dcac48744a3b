/*
 * Declares list insertion, which fails on a conflicting row, clearing all contacts, and observing
 * the stored contacts as LiveData.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;
import java.util.List;

/**
 * Emergency contact queries; EmergencyContactDao implements them.
 */
public interface EmergencyContactQueries {
  void insertContacts(List<EmergencyContactResponse> contacts);
  void deleteAll();
  LiveData<List<EmergencyContactResponse>> getEmergencyContacts();
}
