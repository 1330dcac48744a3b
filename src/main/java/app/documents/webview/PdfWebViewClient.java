/*
 * Keeps link clicks inside the WebView: each requested URL is loaded into that same view rather
 * than handed to another app.
 */
package app.documents.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;

public class PdfWebViewClient extends WebViewClient {

  public PdfWebViewClient(PDFViewActivity activity) {
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    webView.loadUrl(url);
    return false;
  }
}
