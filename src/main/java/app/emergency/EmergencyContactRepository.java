/*
 * Connects the contacts API with the local database. The constructor opens the database, takes its
 * contacts dao and warms it up. loadContacts then queues a network request whose callback saves
 * the reply through the dao, and returns the dao's stored contacts at once without waiting for the
 * reply.
 */
package app.emergency;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.EmergencyContactQueries;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Class to communicate between Network and Database.
 */
public class EmergencyContactRepository {

  public NagarpalikaApi apiService;
  public EmergencyContactQueries dao;
  public NagarpalikaDatabase database;
  /**
   * One thread, so database writes from successive replies run in the order they were queued.
   */
  public Executor executor = Executors.newSingleThreadExecutor();
  public LiveData<List<EmergencyContactResponse>> contactsLiveData;
  public MutableLiveData<List<EmergencyContactResponse>> contactsData = new MutableLiveData<>();
  public List<EmergencyContactResponse> contacts;

  /**
   * Requests the contacts from the network and returns the ones stored in the database.
   *
   * @return stored contacts
   */
  public LiveData<List<EmergencyContactResponse>> loadContacts() {
    apiService = RetrofitClient.createService(NagarpalikaApi.class);
    apiService.getEmergencies().enqueue(new EmergencyContactCallback(this));
    // Returned before the request answers; the dao must already be set, which the constructor
    // ensures.
    contactsLiveData = dao.getEmergencyContacts();
    return contactsLiveData;
  }

  public EmergencyContactRepository(Context context) {
    database = NagarpalikaDatabase.getDatabase(context);
    dao = database.getEmergencyContactQueries();
    database.warmUp();
  }
}
