/*
 * Binds a login form two ways between two text inputs and the username and password fields of a
 * LoginRequest. setViewModel registers the view model in local field slot 0, so its property
 * changes arrive through onFieldChange and onChangeViewModel, which turn them into dirty bits.
 * executeBindings then writes only the affected input. In the other direction, the first full pass
 * attaches text watchers that copy each edit back into the view model. All dirty bits are read and
 * cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.nagarpalika.R;
import app.login.LoginRequest;

public class LoginFormBinding extends LoginBinding {

    /**
     * The id-only views occupy slots 3 to 8. Slot 0 is the root and slots 1 and 2 are the two
     * bound inputs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInput, 3);
        sViewsWithIds.put(R.id.passwordInputLogin, 4);
        sViewsWithIds.put(R.id.imageLogoLogin, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(R.id.loginMainLabel, 7);
        sViewsWithIds.put(R.id.loginProgressBar, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        // Runs on each text change of emailInput once executeBindings has attached it. With a null
        // viewModel the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited email text back to viewModel.username
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginRequest viewModel = LoginFormBinding.this.viewModel;

            // The view model is read at the moment of the edit, so after setViewModel the next
            // edit goes to the new object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // A plain field write, so this binding sets no dirty bit and sends no notification
                // for it.
                viewModel.username = callbackArg_0;
            }
        }
    };
    /**
     * Works like emailTextWatcher, for passwordInput and viewModel.password, and also drops the
     * edit when viewModel is null.
     */
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back to viewModel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginRequest viewModel = LoginFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.password = callbackArg_0;
            }
        }
    };

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags that mapBindings matched on the email input, the root and the password
        // input.
        this.emailInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every view field is set, because the scheduled pass reads those fields.
        invalidateAll();
    }
    /**
     * Bit 0x8 is in both the 0xb and 0xd masks and on its own selects the watcher block, so the
     * next pass sets both texts and attaches the watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoginRequest ViewModel) {
        // Called before the field is assigned, with local field id 0, which is the only case
        // onFieldChange(int, Object, int) handles.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id that setVariable accepts. Bit 0x1 makes both inputs rebind, with null text
        // when the view model is null.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered by setViewModel, is the only one used. Any other slot returns false,
        // which schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. fieldId 0, the whole object, sets 0x1
     * so both inputs refresh. 32 sets the username bit 0x2, and 11 sets the password bit 0x4. Any
     * other id returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one lock keeps a change that arrives during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        LoginRequest viewModel = this.viewModel;
        java.lang.String viewModelUsername = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is the viewModel, username and full-rebind bits. A username change sets only
            // 0x2: 0x2 & 0xb is nonzero here, while 0x2 & 0xd is 0, so the password is neither
            // read nor written.
            if ((dirtyFlags & 0xbL) != 0) {
                    // A null view model leaves both strings null.
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view shows, so a value
            // echoed back from the watcher does not rewrite the input.
            TextViewBindingAdapter.setText(this.emailInput, viewModelUsername);
        }
        // Only a full rebind attaches the watchers. That happens after the email text is set, so
        // the first email write does not call emailTextWatcher; the password text is set below,
        // after its watcher is attached.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): null
    flag mapping end*/

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the only variable. Other ids return false.
        if (variableId == 12) {
            setViewModel((app.login.LoginRequest) variable);
            return true;
        }
        return false;
    }
}
