/*
 * Holds the contacts for the screen: initialize builds a repository and starts loading, and
 * getContacts returns that LiveData, which is null until initialize runs; each initialize call
 * makes a new request.
 */
package app.emergency;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;

import java.util.List;

public class EmergencyContactViewModel extends ViewModel {
  public EmergencyContactRepository repository;
  public LiveData<List<EmergencyContactResponse>> contacts;

  public void initialize(Context context) {
    repository = new EmergencyContactRepository(context);
    contacts = repository.loadContacts();
  }

  public LiveData<List<EmergencyContactResponse>> getContacts() {
    return contacts;
  }
}
