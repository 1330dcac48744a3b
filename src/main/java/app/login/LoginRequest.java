package app.login;

import androidx.databinding.BaseObservable;

/**
 * Both fields are public and sent unchanged in the login call. They start empty, as the form's
 * fields do.
 */
public class LoginRequest extends BaseObservable {

    public String username = "";
    public String password = "";

}
