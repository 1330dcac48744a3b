/*
 * Log-in screen. It jumps straight to the dashboard when a stored login flag is set; otherwise it
 * binds a LoginRequest to the form, checks the fields locally and sends the request through
 * LoginViewModel. A response that carries an id stores the employee id and the login flag through
 * AppUtils and opens the dashboard. A null response, a response without an id, or an event on the
 * separate failure stream puts error text on both fields and re-enables the button.
 * AppUtils.sharedPreferences is a static field set here and shared with AppUtils.
 */
package com.briberio.nagarpalika.featemployee.login;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.briberio.nagarpalika.utility.AppUtils;

import app.login.LoginRequest;
import app.login.LoginViewModel;

import com.briberio.nagarpalika.R;
import app.databinding.LoginBinding;
import com.briberio.nagarpalika.featemployee.dashboard.DashboardActivity;

public class LoginActivity extends AppCompatActivity {

    public LoginBinding binding;
    public LoginRequest loginRequest;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginRequest = new LoginRequest();

        // Skip the login screen when already logged in
        AppUtils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false, so a fresh install shows the form. finish does not return early, so
        // the rest of onCreate still runs.
        if (AppUtils.sharedPreferences.getBoolean("login_status",false)) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
        binding.loginTitle.setText(getString(R.string.nagarpalika_name_main));
        // The layout is bound to loginRequest, whose username and password the click handler
        // reads.
        binding.setViewModel(loginRequest);

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.loginProgress.setVisibility(View.GONE);


        binding.loginButton.setOnClickListener(v -> {
            if (validateCredentials(loginRequest.username,loginRequest.password)) {
                // Disabled while the request is in flight so that repeat taps do not send it
                // again.
                binding.loginButton.setEnabled(false);
                binding.loginProgress.setVisibility(View.VISIBLE);
                loginViewModel.login(loginRequest);
                loginViewModel.getLoginResponse().observe(this, loginResponse -> {
                    // Success requires both a non-null response and a non-null id.
                    if (loginResponse != null && loginResponse.getId() != null) {
                        loginViewModel.getLoginResponse().observe(this, response -> {
                            // Saves the employee id and login status, so later launches skip this
                            // screen through the login_status check.
                            AppUtils.saveEmployeeId(this,response.getId());
                            AppUtils.saveLoginStatus(this,true);
                            startActivity(new Intent(this,DashboardActivity.class));
                            finish();
                        });
                        showToast("Successfully Logged in");
                    } else {
                        binding.emailLayout.setError(getResources().getString(R.string.email_error2_login));
                        binding.passwordLayout.setError(getResources().getString(R.string.password_error2_login));
                        showToast("Could not able to login");
                        // The spinner is hidden only on failure, since on success the activity
                        // finishes.
                        binding.loginProgress.setVisibility(View.GONE);
                    }
                    binding.loginButton.setEnabled(true);
                });

                loginViewModel.getLoginFailed().observe(this, loginFailed -> {
                    binding.emailLayout.setError(getResources().getString(R.string.email_error2_login));
                    binding.passwordLayout.setError(getResources().getString(R.string.password_error2_login));
                    showToast("Could not able to login");
                    binding.loginButton.setEnabled(true);
                    binding.loginProgress.setVisibility(View.GONE);
                });

            } else {
                showToast("Could not able to login");
                // Local validation already set the field error, so the button only needs to stay
                // usable.
                binding.loginButton.setEnabled(true);
            }
        });
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both strings must be non-null. The username is checked first and the method returns at the
     * first failure, so when both fields are bad only the username error is set. For example,
     * "abc12" (5 characters) fails the password rule, while "abc123" passes. Each field that
     * passes has its old error cleared.
     */
    public boolean validateCredentials(String username,String password) {
        if(username.isEmpty()) {
            binding.emailLayout.setError(getResources().getString(R.string.email_error1_login));
            return false;
        }else {
            binding.emailLayout.setError(null);
        }
        if(password.isEmpty() || password.length()<6) {
            binding.passwordLayout.setError(getResources().getString(R.string.password_error1_login));
            return false;
        } else {
            binding.passwordLayout.setError(null);
        }
        return true;
    }
}
