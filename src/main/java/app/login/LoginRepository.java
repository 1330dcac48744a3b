package app.login;

import androidx.lifecycle.MutableLiveData;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;

public class LoginRepository {

    public static LoginRepository instance;
    public NagarpalikaApi loginApi;

    /**
     * Held by the shared instance. Each login call replaces loginResponse and loginFailed, so an
     * observer added after the call sees only the answer to that request.
     */
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> networkError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginFailed = new MutableLiveData<>();

    public MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();

    public void login(LoginRequest loginRequest) {
        // The callback below writes to this request's own LiveData, never to a later request's.
        MutableLiveData<LoginResponse> loginResponse = this.loginResponse = new MutableLiveData<>();
        MutableLiveData<Boolean> loginFailed = this.loginFailed = new MutableLiveData<>();

        // A new service object is created on every login call.
        loginApi = RetrofitClient.createService(NagarpalikaApi.class);
        loginApi.login(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // loginSuccess keeps its previous value; loginFailed lets the screen take another try.
                networkError.setValue(true);
                loading.setValue(false);
                loginFailed.setValue(true);

            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Success needs both checks: this one and code 200. Any other outcome sets
                // loginFailed, and loading stays unchanged.
                if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        loginResponse.setValue(response.body());
                        loginSuccess.setValue(true);
                        loading.setValue(false);
                    } else {
                        //Login Failed
                        loginFailed.setValue(true);
                        loginSuccess.setValue(false);
                    }
                } else {
                    //Login Failed
                    loginFailed.setValue(true);
                    loginSuccess.setValue(false);
                }
            }
        });
    }

}
