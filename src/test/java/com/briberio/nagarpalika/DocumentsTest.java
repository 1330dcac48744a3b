/*
 * Robolectric tests of the documents screen, the download service and the PDF viewer against the
 * local test server on TestApp.port. Buttons are found by their label inside the shown row that
 * carries a document's title, clicked, and the Intent recorded next is followed. A View click
 * yields a PDFViewActivity intent whose link the viewer loads through the bundled pdf.js page, and
 * a Save click yields a DocumentDownloadService intent that the test runs by hand. Downloads are
 * checked as files named by document id under Nagarpalika on external storage, in the notification
 * with that id, and as rows on the pager's offline page.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briberio.nagarpalika.data.network.response.DocumentResponse;
import com.briberio.nagarpalika.features.documents.DocumentActivity;
import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;
import com.briberio.nagarpalika.service.DocumentDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DocumentsTest {

    /**
     * Prefix of the URL the viewer's WebView loads: the bundled pdf.js page, followed after file=
     * by the URL-encoded link or local path.
     */
    private static final String VIEWER = "file:///android_asset/pdfjs/web/viewer.html?file=";
    private Context context;

    @Before
    public void setUp() {
        context = TestApp.setUp();
    }

    @Test
    public void viewOpensTheDocumentsPdfLinkInTheShippedViewer() throws Exception {
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Online", "Downloaded", "Municipal budget 2026", "Building permit application form");
        RecyclerView.Adapter<?> online = ((RecyclerView) activity.findViewById(R.id.recyclerView_online_fragment)).getAdapter();
        // The first two rows of the online list's adapter must report different ids.
        assertNotEquals(online.getItemId(0), online.getItemId(1));
        buttonInRow(activity, "Municipal budget 2026", "View").performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        // The link comes from the test server, so it carries that server's port.
        String link = "http://127.0.0.1:" + TestApp.port + "/survey/files/sample.pdf";
        assertEquals(link, view.getStringExtra("pdf_link"));
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, view).setup().get();
        assertEquals(VIEWER + URLEncoder.encode(link, "UTF-8"), shadowOf(viewer.webView).getLastLoadedUrl());
        // Reading one byte from each asset shows the viewer page and both pdf.js scripts are
        // packaged and not empty.
        for (String asset : new String[]{"pdfjs/web/viewer.html", "pdfjs/build/pdf.min.js", "pdfjs/build/pdf.worker.min.js"}) {
            try (InputStream in = context.getAssets().open(asset)) {
                assertTrue(asset, in.read() >= 0);
            }
        }
    }

    @Test
    public void aPdfDownloadIsSavedRecordedAndListedOffline() throws Exception {
        // Storage permission is granted up front, so the Save click goes on to start the download
        // service.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Municipal budget 2026");
        buttonInRow(activity, "Municipal budget 2026", "Save PDF").performClick();
        Intent download = shadowOf((Application) context).getNextStartedService();
        assertEquals(DocumentDownloadService.class.getName(), download.getComponent().getClassName());
        // Robolectric does not run a started service by itself; building it from the recorded
        // intent and calling handleIntent runs the download on the test thread before the next
        // line.
        Robolectric.buildIntentService(DocumentDownloadService.class, download).create().handleIntent();

        // The file name is the document's id, 1 for the budget, plus the extension, inside the
        // Nagarpalika folder of external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "Nagarpalika/1.pdf");
        // ISO-8859-1 maps every byte to one char, so the %PDF header check works on binary
        // content.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id equals the document id, and its text reads Downloaded once the file
        // is saved.
        assertEquals("Downloaded", shadowOf(notifications).getNotification(1).extras.getString("android.text"));

        ((ViewPager) activity.findViewById(R.id.viewpager_document_activity)).setCurrentItem(1);
        // Page 1 of the pager is the offline list; its row can appear after the page switch, so
        // the Open button is polled until it exists and is shown.
        TestApp.await("the download in the offline list", () -> {
            View open = buttonInRow(activity, "Municipal budget 2026", "Open");
            return open != null && open.isShown();
        });
        buttonInRow(activity, "Municipal budget 2026", "Open").performClick();
        Intent offline = shadowOf(activity).getNextStartedActivity();
        // The offline intent marks its source, and the viewer then loads the saved file's path
        // rather than a server link.
        assertEquals("offline", offline.getStringExtra("intent_location"));
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, offline).setup().get();
        assertEquals(VIEWER + URLEncoder.encode(saved.getPath(), "UTF-8"), shadowOf(viewer.webView).getLastLoadedUrl());
    }

    @Test
    public void aDocxDownloadIsSavedAndOpenedFromTheOfflineList() throws Exception {
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        TestApp.awaitTexts(activity, "Building permit application form");
        buttonInRow(activity, "Building permit application form", "Save DOCX").performClick();
        Robolectric.buildIntentService(DocumentDownloadService.class, shadowOf((Application) context).getNextStartedService()).create().handleIntent();
        File saved = new File(Environment.getExternalStorageDirectory(), "Nagarpalika/2.docx");
        // A DOCX is a ZIP archive, so a saved one begins with the PK signature.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("PK"));

        // The content URI expected for the saved file through the app's file provider, under its
        // documents path.
        Uri shared = Uri.parse("content://com.briberio.nagarpalika.fileprovider/documents/2.docx");
        Intent view = new Intent(Intent.ACTION_VIEW, shared);
        // Registers an activity that resolves ACTION_VIEW for this URI, so the app finds a handler
        // to open the DOCX with.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.docviewer";
        viewer.activityInfo.name = "org.example.docviewer.ViewActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, viewer);
        ((ViewPager) activity.findViewById(R.id.viewpager_document_activity)).setCurrentItem(1);
        TestApp.await("the download in the offline list", () -> {
            View open = buttonInRow(activity, "Building permit application form", "Open DOCX");
            return open != null && open.isShown();
        });
        buttonInRow(activity, "Building permit application form", "Open DOCX").performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(shared, opened.getData());
        // Without the read grant the receiving app could not read the file through the provider.
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the viewer is given the saved file itself
        try (Cursor file = context.getContentResolver().query(shared, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            // Display name and size reported by the provider must match the file written on disk.
            assertEquals("2.docx", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(saved.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aDocumentTheServerLacksIsNeitherSavedNorReportedDownloaded() {
        // A document whose link names a path the test server does not serve; its id 3 sets the
        // expected file name and notification id.
        DocumentResponse missing = new DocumentResponse(3, "Ward map", "http://127.0.0.1:" + TestApp.port + "/survey/files/missing.pdf", null, null);
        // The service reads the document from the document_response extra and the file extension
        // from document_type.
        Intent download = new Intent(context, DocumentDownloadService.class).putExtra("document_response", missing).putExtra("document_type", ".pdf");
        Robolectric.buildIntentService(DocumentDownloadService.class, download).create().handleIntent();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Nagarpalika/3.pdf").exists());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification for id 3 still reads Downloading, so the failed transfer is never
        // reported as Downloaded.
        assertEquals("Downloading", shadowOf(notifications).getNotification(3).extras.getString("android.text"));
    }

    /** The view labelled so in the innermost shown row that holds the title. */
    static View buttonInRow(Activity activity, String title, String label) {
        // The search starts at the decor view, so rows anywhere in the shown window are found;
        // null when no row holds both texts, which the polling loops rely on.
        ViewGroup row = row(activity.getWindow().getDecorView(), title, label);
        return row == null ? null : labelled(row, label);
    }

    /**
     * Children are searched before the group itself, so the first match is the innermost group
     * holding both the title and the label. For example, a list holding two rows would match too,
     * but the row inside it is returned first. Hidden groups and their subtrees are skipped, which
     * keeps rows of an off-screen pager page out.
     */
    private static ViewGroup row(View view, String title, String label) {
        if (!(view instanceof ViewGroup) || !view.isShown()) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup row = row(((ViewGroup) view).getChildAt(i), title, label);
            if (row != null) {
                return row;
            }
        }
        return TestApp.texts(view).contains(title) && TestApp.texts(view).contains(label) ? (ViewGroup) view : null;
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals the label.
     * contentEquals compares the CharSequence the view holds by content, and the loop condition
     * lets leaf views fall through to null.
     */
    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
