/*
 * Robolectric tests that start the citizen-facing list screens against the test server, wait for
 * the expected texts and check row counts. One test follows a tap from the charter list into its
 * detail screen through the started intent. The last one fills the local cache, stops the server,
 * and checks that new screens still show the cached rows and that the programs screen reports the
 * failed request.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briberio.nagarpalika.features.charters.details.CharterDetailActivity;
import com.briberio.nagarpalika.features.charters.list.CharterActivity;
import com.briberio.nagarpalika.features.emergency.EmergencyContactActivity;
import com.briberio.nagarpalika.features.employee.EmployeeActivity;
import com.briberio.nagarpalika.features.notice.NoticeActivity;
import com.briberio.nagarpalika.features.programs.ProgramsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen leaves room for every row to be laid out as a child of its list, so texts
 * near the bottom are present for the checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CitizenListsTest {

    @Before
    public void setUp() {
        TestApp.setUp();
    }

    @Test
    public void chartersListTheServersChartersAndATapShowsEveryField() {
        CharterActivity activity = Robolectric.buildActivity(CharterActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Birth registration", "Building permit (naksa pass)", "Business registration");
        RecyclerView list = activity.findViewById(R.id.recyclerView_charter_activity);
        // Expects exactly three rows, as many as the charter titles awaited above.
        assertEquals(3, list.getAdapter().getItemCount());

        // Robolectric records the started intent instead of launching it, so the test reads that
        // intent and builds the detail activity from it.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CharterDetailActivity.class.getName(), detail.getComponent().getClassName());
        CharterDetailActivity details = Robolectric.buildActivity(CharterDetailActivity.class, detail).setup().get();
        // The contact text is checked as the name and number joined by a comma and a space.
        TestApp.awaitTexts(details, "Birth registration", "Same day", "Free (within 35 days)", "Ward office", "Ward secretary",
                "Sita Adhikari, 9841000001", "Bring the hospital birth report, parents' citizenship certificates and the marriage certificate.");
    }

    @Test
    public void noticesShowTitleDescriptionAndDate() {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Property tax deadline extended", "Vital registration at ward offices", "Drinking water supply interruption");
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView_notice_activity)).getAdapter().getItemCount());
    }

    @Test
    public void programsShowTheirCards() {
        ProgramsActivity activity = Robolectric.buildActivity(ProgramsActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Free health camp", "2026-02-14", "10:00", "16:00", "Health Section, Nagarpalika", "Ward 3 community hall",
                "Tole cleanliness drive", "Public hearing on the annual budget");
        // GONE means the programs request did not report an error.
        assertEquals(View.GONE, activity.findViewById(R.id.textview_program_error).getVisibility());
    }

    @Test
    public void emergencyContactsShowTitleAndNumber() {
        EmergencyContactActivity activity = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Police", "100", "Fire brigade", "101", "Ambulance", "102", "Municipal office");
    }

    @Test
    public void employeeDirectoryShowsOneCardPerEmployee() {
        EmployeeActivity activity = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Ram Sharma", "Chief Administrative Officer", "ram.sharma@nagarpalika.example", "9851000101",
                "Sita Adhikari", "Hari Gurung");
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView_employee_activity)).getAdapter().getItemCount());
    }

    @Test
    public void cachedListsStillShowWhenTheServerIsDown() {
        // Each screen starts while the server is up, so its rows are fetched and stored locally.
        ActivityController<CharterActivity> charters = Robolectric.buildActivity(CharterActivity.class).setup();
        ActivityController<NoticeActivity> notices = Robolectric.buildActivity(NoticeActivity.class).setup();
        ActivityController<EmergencyContactActivity> contacts = Robolectric.buildActivity(EmergencyContactActivity.class).setup();
        ActivityController<ProgramsActivity> programs = Robolectric.buildActivity(ProgramsActivity.class).setup();
        TestApp.awaitTexts(programs.get(), "Free health camp");
        TestApp.awaitTexts(contacts.get(), "Police");
        TestApp.awaitTexts(notices.get(), "Property tax deadline extended");
        TestApp.awaitTexts(charters.get(), "Birth registration");
        // Every first screen is destroyed, so the screens built below load from scratch instead of
        // reusing these.
        charters.pause().stop().destroy();
        notices.pause().stop().destroy();
        contacts.pause().stop().destroy();
        programs.pause().stop().destroy();

        // With the server down, the screens built next can get rows only from the local store.
        TestApp.stopServer();
        try {
            CharterActivity charterScreen = Robolectric.buildActivity(CharterActivity.class).setup().get();
            NoticeActivity noticeScreen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
            EmergencyContactActivity contactScreen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
            ProgramsActivity programScreen = Robolectric.buildActivity(ProgramsActivity.class).setup().get();
            // Expects three charters, three notices, four contacts and three programs. The null
            // check keeps the condition from throwing while the contact screen has no adapter yet.
            TestApp.await("the cached rows", () -> charterScreen.adapter.getItemCount() == 3 && noticeScreen.adapter.getItemCount() == 3
                    && contactScreen.adapter != null && contactScreen.adapter.getItemCount() == 4 && programScreen.adapter.getItemCount() == 3);
            // The failed request has to reach the view model's error flag, which its onFailure
            // callback sets.
            TestApp.await("the programs' request to fail", () -> Boolean.TRUE.equals(programScreen.viewModel.getError().getValue()));
        } finally {
            // Restarting in finally leaves the server up for later tests even when an await fails.
            TestApp.startServer();
        }
    }
}
