/*
 * Sends a complaint to the server and holds the outcome for observers. sendComplain logs the
 * complaint as JSON, enqueues the request and returns at once. ComplainCallback fills response and
 * submitted later, and ComplainViewModel reads submitted.
 */
package app.complain;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.Complain;

public class ComplainRepository {

    public NagarpalikaApi api;
    public MutableLiveData<Boolean> submitted = new MutableLiveData<>();
    public String response;
    public static ComplainRepository instance;

    public ComplainRepository(){}

    public String sendComplain(Complain complain){

        // Gson writes every field of the complaint into this debug log line.
        Log.d("ComplainRepository", "sendComplainData: " + new Gson().toJson(complain));

        api = RetrofitClient.createService(NagarpalikaApi.class);
        // The reply arrives later, in response and submitted; until then no earlier reply is returned.
        response = null;
        api.storeComplaints(complain).enqueue(new ComplainCallback(this));
        return response;
    }

}
