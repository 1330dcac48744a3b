package app.login;

import b.l.a_2;

/**
 * Both fields are public and sent unchanged in the login call.
 */
public class LoginRequest extends a_2 {

    public String username;
    public String password;

}
