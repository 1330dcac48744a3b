/*
 * Gives the login screen a way to start a login and read its outcome, all held in one
 * LoginRepository shared through its static instance field. The getters read the repository's
 * current LiveData objects, which each login call replaces, so a screen should fetch them after
 * calling login rather than before.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briberio.nagarpalika.data.network.response.LoginResponse;

public class LoginViewModel extends AndroidViewModel {

    public LoginRepository repository;

    public LoginViewModel(Application application) {
        super(application);


    }

    LiveData<Boolean> networkError = new MutableLiveData<>();
    LiveData<Boolean> loginSuccess = new MutableLiveData<>();
    LiveData<Boolean> loginFailed = new MutableLiveData<>();

    LiveData<LoginResponse> loginResponse = new MutableLiveData<>();

    {
        // Runs before the constructor body, so repository is set as soon as the object exists.
        if (LoginRepository.instance == null) {
            LoginRepository.instance = new LoginRepository();
        }
        repository = LoginRepository.instance;

    }

    public void login(LoginRequest loginRequest) {
        repository.login(loginRequest);
    }

    /**
     * Returns the repository's field for the latest login call, not the field declared in this
     * class.
     */
    public LiveData<LoginResponse> getLoginResponse() {
        return repository.loginResponse;
    }

    /**
     * Like getLoginResponse, this returns the object for the latest call, so an observer taken
     * before login() is not told of that call's failure.
     */
    public LiveData<Boolean> getLoginFailed() {
        return repository.loginFailed;
    }
}
