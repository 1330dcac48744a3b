package app.complain;

import android.util.Log;

import b.p.q;

import c.g.c.j;
import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.Complain;

public class ComplainRepository {

    public NagarpalikaApi api;
    /**
     * Read through ComplainViewModel.getSubmitted. It is set true after a successful reply and
     * false after a failed request.
     */
    public q<Boolean> submitted = new q<>();
    public String response;
    /**
     * Created once in ComplainViewModel.init and shared by all its instances.
     */
    public static ComplainRepository instance;

    public ComplainRepository(){}

    public String sendComplain(Complain complain){

        Log.d("ComplainRepository", "sendComplainData: " + new j().a(complain));

        api = RetrofitClient.createService(NagarpalikaApi.class);
        api.sendComplain(complain).a(new ComplainCallback(this));
        return response;
    }

}
