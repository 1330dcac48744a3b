/*
 * Shows a PDF or a web page in a WebView, choosing the source from the "intent_location" extra.
 * "offline" and "pdf_notification" build a path from a document id under the Nagarpalika folder of
 * external storage, and "online" takes the pdf_link extra. All three go through loadPdf, which
 * opens the bundled pdf.js viewer page with the encoded path as its file parameter. "slider_home"
 * instead loads slider_link directly through a PdfWebViewClient. A missing or unknown location
 * leaves the WebView empty.
 */
package com.briberio.nagarpalika.features.documents.pdfview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.documents.webview.PdfWebViewClient;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.DownloadFile;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PDFViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webView_pdf_activity);
        // JavaScript is required by the pdf.js viewer page and by slider pages.
        webView.getSettings().setJavaScriptEnabled(true);

        String location = getIntent().getStringExtra("intent_location");
        if (location != null) {
            String url = null;
            if (location.equalsIgnoreCase("offline")) {
                DownloadFile file = (DownloadFile) getIntent().getSerializableExtra("document_response");
                // For example, a DownloadFile with id 42 resolves to <external
                // storage>/Nagarpalika/42.pdf.
                url = Environment.getExternalStorageDirectory() + "/Nagarpalika/" + file.getId() + ".pdf";
                Log.d("PDFViewActivity", "onCreate: FILE is ->" + url);
            } else if (location.equalsIgnoreCase("online")) {
                url = getIntent().getStringExtra("pdf_link");
                // With no link the method returns before loadPdf, so the page stays blank instead
                // of opening the viewer without a file.
                if (url == null) {
                    return;
                }
            } else if (location.equalsIgnoreCase("pdf_notification")) {
                // Falls back to 1 when the extra is missing, which opens Nagarpalika/1.pdf.
                int docId = getIntent().getIntExtra("pdf_file_name", 1);
                Log.d("PDFViewActivity", "onCreate: " + docId);
                url = Environment.getExternalStorageDirectory() + "/Nagarpalika/" + docId + ".pdf";
            } else if (location.equalsIgnoreCase("slider_home")) {
                String sliderLink = getIntent().getStringExtra("slider_link");
                // Set before loadUrl so that this client already handles the first load.
                webView.setWebViewClient(new PdfWebViewClient(this));
                webView.loadUrl(sliderLink);
                return;
            } else {
                return;
            }
            loadPdf(url);
        }
    }

    public final void loadPdf(String pdfUrl) {
        try {
            // Lets the viewer page, itself a file URL, fetch the PDF from storage or from a remote
            // link.
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            // Encoding keeps the whole path inside the single file parameter. For example, "/a
            // b.pdf" becomes "%2Fa+b.pdf".
            webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" +
                    URLEncoder.encode(pdfUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
