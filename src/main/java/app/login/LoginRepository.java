package app.login;

import b.p.q;

import app.data.remote.NagarpalikaApi;
import app.data.remote.RetrofitClient;

import com.briberio.nagarpalika.data.network.response.LoginResponse;

import f.d_2;
import f.x;

public class LoginRepository {

    public static LoginRepository instance;
    public NagarpalikaApi loginApi;

    /**
     * Held by the shared instance, so every LoginViewModel reads the same results.
     */
    public q<Boolean> loginSuccess = new q<>();
    public q<Boolean> networkError = new q<>();
    public q<Boolean> loading = new q<>();
    public q<Boolean> loginFailed = new q<>();

    public q<LoginResponse> loginResponse = new q<>();

    public void login(LoginRequest loginRequest) {

        // A new service object is created on every login call.
        loginApi = RetrofitClient.createService(NagarpalikaApi.class);
        f.b_2<LoginResponse> call = loginApi.login(loginRequest);
        call.a(new d_2<LoginResponse>() {
            @Override
            public void a(f.b_2<LoginResponse> call, Throwable t) {
                // Only networkError and loading change here; loginSuccess keeps its previous
                // value.
                networkError.b(true);
                loading.b(false);

            }

            @Override
            public void a(f.b_2<LoginResponse> call, x<LoginResponse> response) {
                // Success needs both checks: this one and code 200. Any other outcome sets
                // loginFailed, and loading stays unchanged.
                if (response.b()) {
                    if (response.a() == 200) {
                        loginResponse.b(response.b);
                        loginSuccess.b(true);
                        loading.b(false);
                    } else {
                        //Login Failed
                        loginFailed.b(true);
                        loginSuccess.b(false);
                    }
                } else {
                    //Login Failed
                    loginFailed.b(true);
                    loginSuccess.b(false);
                }
            }
        });
    }

}
