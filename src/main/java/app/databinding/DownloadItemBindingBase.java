/*
 * Holds the download card's two buttons and name text, plus the presenter and file variables that
 * the subclass reads during binding and at click time. Subclasses implement both setters, which
 * assign these fields and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.DownloadFilePresenter;

import com.briberio.nagarpalika.data.local.entity.DownloadFile;

public abstract class DownloadItemBindingBase extends ViewDataBinding {

    public final Button openDocxButton;
    public final Button openButton;
    public final TextView nameText;

    public DownloadFilePresenter downloadPresenter;
    public DownloadFile downloadFile;

    public DownloadItemBindingBase(Object bindingComponent, View root, int localFieldCount, Button openDocxButton, Button openButton, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.openDocxButton = openDocxButton;
        this.openButton = openButton;
        this.nameText = nameText;
    }

    public abstract void setDownloadPresenter(DownloadFilePresenter presenter);
    public abstract void setDownloadFile(DownloadFile downloadFile);

}
