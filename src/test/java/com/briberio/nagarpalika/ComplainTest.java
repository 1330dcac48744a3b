/*
 * Robolectric tests of the complaint form against the local test server held by TestApp. Each test
 * starts from a fresh form whose complaint type spinner has its second entry selected, fills the
 * inputs, clicks submit, then watches the button's enabled state and what the server recorded. A
 * good submit disables the button, delivers one JSON complaint and finishes the activity with
 * MainActivity started next. A server error re-enables the button, and a missing ward number stops
 * the request before it leaves.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briberio.nagarpalika.features.complain.ComplainActivity;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    /**
     * The form under test: setUp fills it, and the first test replaces it after each finished
     * submission.
     */
    private ComplainActivity activity;

    @Before
    public void setUp() {
        TestApp.setUp();
        activity = openForm();
    }

    /**
     * Selects position 1 and waits until the activity's complainType field is set, so the
     * selection has been handled before any submit; the tests compare the sent type with the
     * spinner item at that same position.
     */
    private static ComplainActivity openForm() {
        ComplainActivity form = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        form.complainTypeSpinner.setSelection(1);
        TestApp.await("a complaint type", () -> form.complainType != null);
        return form;
    }

    @Test
    public void eachNewFormSendsItsComplaintAndTheAppMovesOn() {
        // Two rounds with different names show that a second, freshly opened form posts its own
        // complaint rather than repeating the first.
        for (String name : new String[]{"Gita Rai", "Hari Thapa"}) {
            assertFalse(activity.isFinishing());
            // The server's count is taken first so the new complaint is found by index; with two
            // already stored, the new one sits at index 2.
            int before = TestApp.server.complaints().size();
            activity.nameInput.setText(name);
            activity.wardNoInput.setText("4");
            activity.detailsInput.setText("The street light near the school has been off for a week.");
            activity.submitButton.performClick();
            // The button is disabled right after the click, while the request is in flight.
            assertFalse(activity.submitButton.isEnabled());

            TestApp.await("the complaint to arrive", () -> TestApp.server.complaints().size() == before + 1);
            JsonObject sent = TestApp.server.complaints().get(before);
            assertEquals(name, sent.get("name").getAsString());
            assertEquals("4", sent.get("ward_no").getAsString());
            assertEquals(activity.complainTypeSpinner.getItemAtPosition(1), sent.get("complain_type").getAsString());
            assertEquals("The street light near the school has been off for a week.", sent.get("details").getAsString());

            // Only after the complaint arrives does the activity finish and start MainActivity;
            // openForm then gives the next round a live form.
            TestApp.await("the app to move on", activity::isFinishing);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            activity = openForm();
        }
    }

    @Test
    public void aComplaintTheServerRefusesCanBeSentAgain() throws Exception {
        // The shared server is stopped so that a server answering every request with status 500
        // and no body can bind the same loopback port.
        TestApp.stopServer();
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), TestApp.port), 0);
        refusing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        refusing.start();
        try {
            activity.nameInput.setText("Gita Rai");
            activity.wardNoInput.setText("4");
            activity.detailsInput.setText("Broken water pipe.");
            activity.submitButton.performClick();
            assertFalse(activity.submitButton.isEnabled());
            // The button becoming enabled again is how the test sees the refusal was handled, and
            // the activity must still be open.
            TestApp.await("the refusal", activity.submitButton::isEnabled);
            assertFalse(activity.isFinishing());
        } finally {
            // Restores the shared server even when an assertion fails, so later tests find it on
            // the port.
            refusing.stop(0);
            TestApp.startServer();
        }
    }

    @Test
    public void anEmptyWardNumberIsFlaggedAndNothingIsSent() {
        int before = TestApp.server.complaints().size();
        activity.nameInput.setText("Gita Rai");
        activity.detailsInput.setText("Broken water pipe.");
        activity.submitButton.performClick();
        // Validation runs on click: the ward input gets the error text and the focus, and the
        // button stays enabled.
        assertEquals("Ward no. is required", activity.wardNoInput.getError().toString());
        assertTrue(activity.wardNoInput.hasFocus());
        assertTrue(activity.submitButton.isEnabled());
        // An await on an always-true condition sits between the click and the recount, so a
        // request started by mistake would have had its turn to reach the server.
        TestApp.await("any late request", () -> true);
        assertEquals(before, TestApp.server.complaints().size());
        assertFalse(activity.isFinishing());
    }
}
