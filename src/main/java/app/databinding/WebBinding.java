/*
 * Abstract base binding that holds a single WebView, passed in by a subclass constructor, and
 * declares no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    public WebBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public final WebView webView;

}
