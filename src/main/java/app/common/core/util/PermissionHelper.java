package app.common.core.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for one runtime permission and reports the outcome through a Callback. The request goes
 * through a fragment without a view, so the answer reaches this helper whatever the activity does
 * with its own permission results.
 */
public class PermissionHelper {

    public static final int REQUEST_CODE = 121;
    public static final String TAG = "permission_helper";

    public final FragmentActivity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Granted already: onResolved. Refused before, so the system advises explaining it: onShowRationale.
     * Otherwise the system asks the user and the answer arrives in RequestFragment.
     */
    public void requestPermission(FragmentActivity activity, String permission, Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResolved(REQUEST_CODE);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            callback.onShowRationale(REQUEST_CODE);
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.permission = permission;
            fragment.callback = callback;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(new String[]{permission}, REQUEST_CODE);
        }
    }

    public interface Callback {
        void onResolved(int requestCode);

        void onInvalidRequestCode(int requestCode);

        void onRejected(int requestCode);

        void onBlocked(int requestCode);

        void onShowRationale(int requestCode);
    }

    /**
     * Receives the user's answer: granted (onResolved), refused (onRejected) or refused for good
     * (onBlocked), then removes itself.
     */
    public static class RequestFragment extends Fragment {
        public String permission;
        public Callback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (callback == null) {
                return;
            }
            if (requestCode != REQUEST_CODE) {
                callback.onInvalidRequestCode(requestCode);
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onResolved(requestCode);
            } else if (shouldShowRequestPermissionRationale(permission)) {
                callback.onRejected(requestCode);
            } else {
                callback.onBlocked(requestCode);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
