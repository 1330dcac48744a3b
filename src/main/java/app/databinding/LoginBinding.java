/*
 * Holds the login screen's view references and its LoginRequest variable, and leaves setViewModel
 * to the subclass that wires two-way text binding. The constructor stores the views it is given
 * and passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.LoginRequest;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * Read by the subclass's text watchers and by executeBindings. Set it through setViewModel, so
     * that its change listener is registered and a rebind is scheduled.
     */
    public LoginRequest viewModel;

    public final android.widget.Button loginButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final android.widget.TextView loginTitle;
    public final android.widget.ProgressBar loginProgress;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button loginButton
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.ImageView imageLogo
        , android.widget.TextView loginTitle
        , android.widget.ProgressBar loginProgress
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
    ) {
        // LoginFormBinding passes a local field count of 1, which is the slot setViewModel uses to
        // observe the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.loginTitle = loginTitle;
        this.loginProgress = loginProgress;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    /**
     * The subclass registers the new value for change tracking, marks a dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(LoginRequest viewModel);
}
