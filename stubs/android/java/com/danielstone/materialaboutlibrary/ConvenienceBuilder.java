// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction;

/** Ready-made click actions for about-screen items. */
public final class ConvenienceBuilder {
    private ConvenienceBuilder() {
    }

    /** Shows a dialog with a WebView loading htmlString as a URL. */
    public static MaterialAboutItemOnClickAction createWebViewDialogOnClickAction(final Context c,
            final CharSequence dialogTitle, final CharSequence dialogNegativeButton,
            final String htmlString, final boolean isStringUrl, final boolean supportZoom) {
        return () -> {
            WebView webView = new WebView(c);
            WebSettings settings = webView.getSettings();
            settings.setSupportZoom(supportZoom);
            settings.setBuiltInZoomControls(supportZoom);
            settings.setDisplayZoomControls(false);
            webView.loadUrl(htmlString);
            new AlertDialog.Builder(c)
                    .setTitle(dialogTitle)
                    .setView(webView)
                    .setNegativeButton(dialogNegativeButton, (dialog, which) -> dialog.dismiss())
                    .show();
        };
    }

    /** Opens a chooser of e-mail apps with the address and subject filled in. */
    public static MaterialAboutItemOnClickAction createEmailOnClickAction(final Context c,
            final String email, final String emailSubject, final CharSequence chooserTitle) {
        return () -> {
            Intent send = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            send.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            start(c, Intent.createChooser(send, chooserTitle));
        };
    }

    /** Opens the dialer with the number filled in. */
    public static MaterialAboutItemOnClickAction createPhoneOnClickAction(final Context c,
            final String number) {
        return () -> start(c, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens a map app searching for the address. The URI is written out as geo:0,0?q=... because
     * Uri.Builder drops the "0,0" of an opaque geo: URI once a query parameter is appended.
     */
    public static MaterialAboutItemOnClickAction createMapOnClickAction(final Context c,
            final String addressQuery) {
        return () -> start(c, new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(addressQuery))));
    }

    private static void start(Context c, Intent intent) {
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }
}
