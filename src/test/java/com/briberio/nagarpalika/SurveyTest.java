/*
 * Drives the household survey flow against the Room database and the test server. It covers the
 * family form's validation and storage, its location fill from a broadcast, adding members through
 * the dialog, locking a submitted family, and syncing submitted families. Each test gets a fresh
 * application and database from TestApp.setUp; storeFamily seeds one family with one member
 * directly through the DAOs, and storedFamilies reads the families back through LiveData. Room and
 * network work finish on their own threads while TestApp.await runs the main looper, so most
 * checks wait for a condition rather than assert once.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.member.AddMemberDialogFragment;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;
import com.briberio.nagarpalika.featemployee.dashboard.DashboardActivity;
import com.briberio.nagarpalika.featemployee.dataentry.MainFormActivity;
import com.briberio.nagarpalika.featemployee.dataentry.familymember.MemberActivity;
import com.briberio.nagarpalika.service.GpsLocationService;
import com.briberio.nagarpalika.utility.DataUploadService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SurveyTest {

    private Context context;
    /**
     * TestApp.setUp closes and clears the previous database, so getDatabase builds a new one for
     * this test.
     */
    private NagarpalikaDatabase database;

    @Before
    public void setUp() {
        context = TestApp.setUp();
        database = NagarpalikaDatabase.getDatabase(context);
    }

    private List<MainFormModel> storedFamilies() {
        // Room's LiveData only runs its query while it has an active observer, hence the empty
        // observeForever.
        LiveData<List<MainFormModel>> families = database.getFamilyDataDao().getFamilyData();
        families.observeForever(list -> { });
        // The result arrives on the main thread after the query runs elsewhere, so the looper has
        // to run until the value is set.
        TestApp.await("the stored families", () -> families.getValue() != null);
        return families.getValue();
    }

    private MainFormModel storeFamily(boolean submitted) {
        // The third and fourth arguments are the house number and main member read back elsewhere,
        // and submitted is the seventh; storeFamily(true) gives the family the sync test expects
        // to upload.
        MainFormModel family = new MainFormModel("20261216093000", "27.7, 85.3", "12", "Hari Bahadur", new Date(), false, submitted, "4");
        database.getFamilyDataDao().insert(family);
        // The member points to its family through getMainId(). That link is how getMembers finds
        // it and how the upload nests it under the family.
        database.getFamilyMemberDao().insert(new MemberEntryModel("20261216093100", family.getMainId(), "Maya Bahadur", "Teacher", "Wife", "Bachelor", "1985-04-12"));
        return family;
    }

    @Test
    public void aFamilyFormNeedsItsFieldsAndAValidOneIsStoredAndOpensItsMembers() {
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        // The errors come in order: with every field empty the house number is reported, and once
        // it is filled the main member is.
        activity.binding.saveButton.performClick();
        assertEquals("House number is required", activity.binding.houseNumberLayout.getError().toString());
        activity.binding.houseNumberInput.setText("12");
        activity.binding.saveButton.performClick();
        assertEquals("Main member is required", activity.binding.mainMemberLayout.getError().toString());
        // Nothing is stored while the form is invalid.
        assertTrue(storedFamilies().isEmpty());

        activity.binding.mainMemberInput.setText("Hari Bahadur");
        activity.binding.totalMemberInput.setText("4");
        activity.binding.saveButton.performClick();
        // A valid save starts MemberActivity with the form as a Serializable extra under
        // family_data. The stored row is awaited separately because the insert may finish after
        // the activity starts.
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), members.getComponent().getClassName());
        MainFormModel passed = (MainFormModel) members.getSerializableExtra("family_data");
        TestApp.await("the stored form", () -> storedFamilies().size() == 1);
        MainFormModel stored = storedFamilies().get(0);
        assertEquals(passed.getMainId(), stored.getMainId());
        assertEquals("12", stored.getHouseNumber());
        assertEquals("Hari Bahadur", stored.getMainMember());
        // A newly saved family has neither its submit flag nor its status flag set.
        assertFalse(stored.isSubmit());
        assertFalse(stored.isStatus());
    }

    @Test
    public void theGpsFixFillsTheFormsLocation() {
        // With fine location granted, the form is expected to start GpsLocationService as soon as
        // it is created.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainFormActivity> form = Robolectric.buildActivity(MainFormActivity.class).setup();
        MainFormActivity activity = form.get();
        assertEquals(GpsLocationService.class.getName(), shadowOf((Application) context).getNextStartedService().getComponent().getClassName());
        Intent fix = new Intent("location_update");
        // The location_update receiver is registered only while the form is resumed: pausing
        // leaves none, and resuming registers one again.
        form.pause();
        assertEquals(0, shadowOf((Application) context).getReceiversForIntent(fix).size());
        form.resume();
        assertEquals(1, shadowOf((Application) context).getReceiversForIntent(fix).size());
        // setPackage makes the broadcast explicit to this app; the coordinates extra carries the
        // text the form is expected to store as its location.
        context.sendBroadcast(new Intent("location_update").setPackage(context.getPackageName()).putExtra("coordinates", "27.7172, 85.324"));
        TestApp.await("the location", () -> "27.7172, 85.324".equals(activity.mainFormModel.getGpsLocation()));
        // Once a fix has arrived, the form stops the location service.
        assertEquals(GpsLocationService.class.getName(), shadowOf((Application) context).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * Opens the add-member dialog from the floating button and fills every field with valid
     * values, leaving the save or cancel click to the caller. The dialog is added asynchronously,
     * so both the fragment and its binding are awaited before use.
     */
    private AddMemberDialogFragment openDialog(MemberActivity activity) {
        activity.findViewById(R.id.fab).performClick();
        TestApp.await("the member dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("MEMBER_DIALOG") != null);
        AddMemberDialogFragment dialog = (AddMemberDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MEMBER_DIALOG");
        TestApp.await("the member form", () -> dialog.binding != null);
        dialog.binding.nameEdit.setText("Sita Bahadur");
        dialog.binding.occupationEdit.setText("Student");
        dialog.binding.relationEdit.setText("Daughter");
        dialog.binding.educationEdit.setText("Grade 8");
        dialog.binding.dateOfBirthEdit.setText("2012-06-01");
        return dialog;
    }

    @Test
    public void saveStoresAndListsAMemberAndCancelStoresNothing() {
        MainFormModel family = storeFamily(false);
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class,
                new Intent(context, MemberActivity.class).putExtra("family_data", family)).setup().get();
        // The member seeded by storeFamily comes through the adapter, so the count starts at 1.
        TestApp.await("the first member", () -> activity.memberAdapter.getItemCount() == 1);

        AddMemberDialogFragment cancelled = openDialog(activity);
        // Cancel must close the dialog without storing anything, so the DAO still holds only the
        // seeded member.
        cancelled.binding.cancelButton.performClick();
        TestApp.await("the dialog to close", () -> activity.getSupportFragmentManager().findFragmentByTag("MEMBER_DIALOG") == null);
        assertEquals(1, database.getFamilyMemberDao().getMembers(family.getMainId()).size());

        AddMemberDialogFragment saved = openDialog(activity);
        saved.binding.saveButton.performClick();
        TestApp.await("the new member in the list", () -> activity.memberAdapter.getItemCount() == 2);
        // Each of the five entered values must be shown in the window once the new row is bound.
        TestApp.awaitTexts(activity, "Sita Bahadur", "Student", "Daughter", "Grade 8", "2012-06-01");
        assertEquals(2, database.getFamilyMemberDao().getMembers(family.getMainId()).size());
    }

    @Test
    public void aMemberNeedsANameOfThreeLetters() {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class,
                new Intent(context, MemberActivity.class).putExtra("family_data", storeFamily(false))).setup().get();
        AddMemberDialogFragment dialog = openDialog(activity);
        // Two letters is one short of the three the name needs. The error appears on the name's
        // layout, and the dialog stays added without saving.
        dialog.binding.nameEdit.setText("Si");
        dialog.binding.saveButton.performClick();
        assertEquals("Please input valid name", dialog.binding.labelInputName.getError().toString());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void submittingAFamilyHidesItsMenuAndBlocksEdits() {
        MainFormModel family = storeFamily(false);
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class,
                new Intent(context, MemberActivity.class).putExtra("family_data", family)).setup().get();
        // The toolbar menu is not there at once, so the test waits for the submit item before
        // clicking it.
        TestApp.await("the submit menu", () -> ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.familySubmit) != null);
        // Confirming with the positive button of the dialog that follows is expected to mark the
        // family submitted in the database.
        shadowOf(activity).clickMenuItem(R.id.familySubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.await("the family to be submitted", () -> storedFamilies().get(0).isSubmit());

        // The dashboard is expected to list the family with its SUBMIT and STORED labels.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TestApp.awaitTexts(dashboard, "Hari Bahadur", "SUBMIT", "STORED");
        TestApp.await("the family row", () -> dashboard.binding.dashboardRecycler.getChildCount() == 1);
        dashboard.binding.dashboardRecycler.getChildAt(0).performClick();
        // The intent from the row click is replayed into a new MemberActivity, opening the
        // submitted family as a tap would.
        MemberActivity submitted = Robolectric.buildActivity(MemberActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The condition is always true, so this runs the looper once, letting the toolbar settle
        // before its menu is checked.
        TestApp.await("the toolbar", () -> true);
        // A submitted family's toolbar has no menu items, so it cannot be submitted again.
        assertEquals(0, ((Toolbar) submitted.findViewById(R.id.toolbar)).getMenu().size());
        TestApp.await("the member row", () -> submitted.memberAdapter.getItemCount() == 1 && submitted.findViewById(R.id.memberRecyclerView) != null
                && ((androidx.recyclerview.widget.RecyclerView) submitted.findViewById(R.id.memberRecyclerView)).getChildCount() == 1);
        ((androidx.recyclerview.widget.RecyclerView) submitted.findViewById(R.id.memberRecyclerView)).getChildAt(0).performClick();
        // Tapping a member of a submitted family shows this toast instead of opening the dialog,
        // so no fragment is added.
        assertEquals("Data is already submitted.", ShadowToast.getTextOfLatestToast());
        assertTrue(submitted.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void syncUploadsSubmittedFamiliesWithTheirMembersAndMarksThemSent() {
        MainFormModel family = storeFamily(true);
        // The server lives across tests and may already hold earlier uploads, so the count is
        // taken first and only the new entry is read.
        int before = TestApp.server.uploads().size();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TestApp.awaitTexts(dashboard, "Hari Bahadur", "STORED");
        // The menu item only starts DataUploadService. Robolectric records started services
        // without running them, so the test builds the service from the same intent and calls
        // handleIntent itself.
        shadowOf(dashboard).clickMenuItem(R.id.syncData);
        Intent upload = shadowOf((Application) context).getNextStartedService();
        assertEquals(DataUploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildIntentService(DataUploadService.class, upload).create().handleIntent();

        TestApp.await("the upload", () -> TestApp.server.uploads().size() == before + 1);
        JsonObject sent = TestApp.server.uploads().get(before);
        // The upload carries a forms array and a members array whose entries each hold their own
        // members array. The seeded family and its one member are the first entry of each.
        assertEquals(family.getMainId(), sent.getAsJsonArray("forms").get(0).getAsJsonObject().get("mainId").getAsString());
        JsonObject member = sent.getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals("Maya Bahadur", member.get("name").getAsString());
        assertEquals("Teacher", member.get("occupation").getAsString());

        // After the upload, the row shows SENT and the dashboard reports Success. The last sync
        // time must be set rather than printed as null, and a Sync Successful notification is
        // awaited.
        TestApp.awaitTexts(dashboard, "SENT", "Success");
        assertNotEquals("null", dashboard.binding.lastSyncView.getText().toString());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        TestApp.await("the sync notification", () -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Sync Successful".equals(n.extras.getString("android.title"))));

        // A second sync finds no submitted family left to send, so it posts the no-need
        // notification instead.
        shadowOf(dashboard).clickMenuItem(R.id.syncData);
        TestApp.await("the nothing-to-sync notification", () -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "There is no need of syncing".equals(n.extras.getString("android.text"))));
    }
}
