package app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;

import b.p.a_2;
import b.p.q;

import com.briberio.nagarpalika.data.network.response.LoginResponse;

public class LoginViewModel extends a_2 {

    public LoginRepository repository;

    public LoginViewModel(Application application) {
        super(application);


    }

    LiveData<Boolean> networkError = new q<>();
    LiveData<Boolean> loginSuccess = new q<>();
    LiveData<Boolean> loginFailed = new q<>();

    LiveData<LoginResponse> loginResponse = new q<>();

    {
        // Instance initializers run before the constructor body, so one repository is shared by
        // all view models.
        if (LoginRepository.instance == null) {
            LoginRepository.instance = new LoginRepository();
        }
        repository = LoginRepository.instance;

    }

    public void login(LoginRequest loginRequest) {
        repository.login(loginRequest);
    }

    /**
     * Returns the repository's shared field, not the field declared in this class.
     */
    public LiveData<LoginResponse> getLoginResponse() {
        return repository.loginResponse;
    }

    public LiveData<Boolean> getLoginFailed() {
        return repository.loginFailed;
    }
}
