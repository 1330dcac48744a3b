/*
 * Robolectric tests of employee login, the dashboard and logout against the local test server,
 * which counts the logins it receives. login fills the username and password in a LoginActivity's
 * binding and clicks the button. loggedInDashboard completes a good login, builds the
 * DashboardActivity from the intent the login screen started and waits for the profile name. State
 * that outlives a screen is checked in the default SharedPreferences (login_status, employee_id)
 * and in the app database, whose family, member and profile data the dashboard reads.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;
import com.briberio.nagarpalika.featemployee.dashboard.DashboardActivity;
import com.briberio.nagarpalika.featemployee.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    private Context context;

    @Before
    public void setUp() {
        context = TestApp.setUp();
    }

    private LoginActivity login(String username, String password) {
        // Builds and starts a fresh login screen, then hands it to the static overload, which can
        // also reuse an existing screen for a second try.
        return login(Robolectric.buildActivity(LoginActivity.class).setup().get(), username, password);
    }

    private static LoginActivity login(LoginActivity activity, String username, String password) {
        activity.binding.emailInput.setText(username);
        activity.binding.passwordInput.setText(password);
        activity.binding.loginButton.performClick();
        return activity;
    }

    /** Logs Ram Sharma in and opens the dashboard the login screen starts. */
    private DashboardActivity loggedInDashboard() {
        LoginActivity activity = login("ram.sharma", "secret123");
        TestApp.await("the login", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The login screen finishes itself and starts the dashboard; Robolectric does not launch
        // started activities, so that intent is built into a DashboardActivity here.
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // The name view is filled asynchronously, so its text is polled until it shows the
        // logged-in employee.
        TestApp.await("the profile", () -> "Ram Sharma".contentEquals(dashboard.binding.nameView.getText()));
        return dashboard;
    }

    @Test
    public void aKnownEmployeeLandsOnTheDashboardWithTheirProfile() {
        DashboardActivity dashboard = loggedInDashboard();
        // A successful login stores the employee id in the default preferences.
        assertEquals("EMP001", PreferenceManager.getDefaultSharedPreferences(context).getString("employee_id", null));
        assertEquals("Chief Administrative Officer", dashboard.binding.designationView.getText().toString());
        // No family rows exist in this test, so the count view shows 0.
        assertEquals("0", dashboard.binding.familyCountView.getText().toString());
        TestApp.await("the profile picture", () -> dashboard.binding.profileImageView.getDrawable() != null);

        // A login screen opened while logged in finishes at once and forwards to the dashboard.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(DashboardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithErrorsThenTheRightOneStartsOneDashboard() {
        LoginActivity activity = login("ram.sharma", "wrong-password");
        // Waits for both signs of a handled refusal: the button enabled again and an error on the
        // password field.
        TestApp.await("the refusal", () -> activity.binding.loginButton.isEnabled() && activity.binding.passwordLayout.getError() != null);
        assertEquals(context.getString(R.string.email_error2_login), activity.binding.emailLayout.getError().toString());
        assertEquals("Could not able to login", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        login(activity, "ram.sharma", "secret123");
        TestApp.await("the login", activity::isFinishing);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the successful second attempt exactly one dashboard start is queued; polling again
        // yields null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyUsernameIsFlaggedAndNothingIsSent() {
        int before = TestApp.server.logins().size();
        LoginActivity activity = login("", "secret123");
        assertEquals(context.getString(R.string.email_error1_login), activity.binding.emailLayout.getError().toString());
        // An await on an always-true condition sits between the click and the recount, so a
        // request sent by mistake would have had its turn to arrive.
        TestApp.await("any late request", () -> true);
        assertEquals(before, TestApp.server.logins().size());
    }

    @Test
    public void logoutReturnsToTheLoginFormForGood() {
        DashboardActivity dashboard = loggedInDashboard();
        shadowOf(dashboard).clickMenuItem(R.id.employee_logout);
        TestApp.await("the logout", dashboard::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // The default passed is true, so the assertion holds only if logout stored false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("login_status", true));

        LoginActivity later = login("sita.adhikari", "wrong-password");
        TestApp.await("the refusal", () -> later.binding.loginButton.isEnabled() && later.binding.passwordLayout.getError() != null);
        assertFalse(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
        // No employee id is left: logout removed it and the refused login for another user did not
        // set one.
        assertNull(PreferenceManager.getDefaultSharedPreferences(context).getString("employee_id", null));
    }

    @Test
    public void deleteDataEmptiesTheFamilyList() {
        // Seeds one family row and one member linked to it by the family's id string before the
        // dashboard opens, so its first load finds them.
        NagarpalikaDatabase.getDatabase(context).getFamilyDataDao().insert(new MainFormModel("20261216101010", null, "12", "Hari Bahadur", new Date(), false, false, "5"));
        NagarpalikaDatabase.getDatabase(context).getFamilyMemberDao().insert(new MemberEntryModel("20261216101111", "20261216101010", "Maya Bahadur", "Teacher", "Wife", "Bachelor", "1985-04-12"));
        DashboardActivity dashboard = loggedInDashboard();
        // Both the adapter and the count view must reflect the single stored family before the
        // delete.
        TestApp.await("the stored family", () -> dashboard.adapter.getItemCount() == 1 && "1".contentEquals(dashboard.binding.familyCountView.getText()));
        TestApp.awaitTexts(dashboard, "Hari Bahadur", "SAVED", "STORED", "5");

        // Opens the delete-data action and confirms through the dialog's positive button.
        shadowOf(dashboard).clickMenuItem(R.id.menu_delete_data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.await("an empty list", () -> dashboard.adapter.getItemCount() == 0 && "0".contentEquals(dashboard.binding.familyCountView.getText()));
        assertEquals(context.getString(R.string.delete_success_message), ShadowToast.getTextOfLatestToast());
        // Deleting the families also removes their members: none remain for the seeded family id.
        assertTrue(NagarpalikaDatabase.getDatabase(context).getFamilyMemberDao().getMembers("20261216101010").isEmpty());
    }

    @Test
    public void withoutTheServerLoginAndLogoutFailAndCanBeTriedAgain() {
        // First half: a login that cannot reach the server re-enables the button and hides the
        // progress view.
        TestApp.stopServer();
        try {
            LoginActivity activity = login("ram.sharma", "secret123");
            TestApp.await("the failed login", activity.binding.loginButton::isEnabled);
            assertEquals(View.GONE, activity.binding.loginProgress.getVisibility());
            assertFalse(activity.isFinishing());
        } finally {
            TestApp.startServer();
        }

        DashboardActivity dashboard = loggedInDashboard();
        // Second half: the login succeeds with the server up, then the server is stopped so only
        // the logout fails.
        TestApp.stopServer();
        try {
            shadowOf(dashboard).clickMenuItem(R.id.employee_logout);
            // Only an explicit FALSE from getLogoutSuccess passes; an unset value keeps the wait
            // going.
            TestApp.await("the failed logout", () -> Boolean.FALSE.equals(dashboard.dashboardViewModel.getLogoutSuccess().getValue()));
            assertFalse(dashboard.isFinishing());
            // The default passed is false, so the check proves login_status is still stored as
            // true.
            assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("login_status", false));
            LiveData<EmployeeDataResponse> profile = NagarpalikaDatabase.getDatabase(context).getProfileDao().getProfile();
            // The LiveData is observed forever by an empty observer so that it is active and gets
            // a value to poll; unobserved, getValue may stay null.
            profile.observeForever(stored -> { });
            TestApp.await("the kept profile", () -> profile.getValue() != null);
        } finally {
            TestApp.startServer();
        }
    }
}
