/*
 * Holds the document card's three buttons and title view, plus the presenter and document
 * variables that the subclass reads during binding and at click time. The constructor passes the
 * local field count up to ViewDataBinding. Subclasses implement both setters, which assign these
 * fields and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.DocumentPresenter;

import com.briberio.nagarpalika.data.network.response.DocumentResponse;

public abstract class DocumentItemBindingBase extends ViewDataBinding {

    public final Button docxButton;
    public final Button pdfButton;
    public final Button viewButton;
    public final TextView titleText;

    public DocumentPresenter documentPresenter;
    public DocumentResponse document;

    public DocumentItemBindingBase(Object bindingComponent, View root, int localFieldCount, Button docxButton, Button pdfButton, Button viewButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.docxButton = docxButton;
        this.pdfButton = pdfButton;
        this.viewButton = viewButton;
        this.titleText = titleText;
    }

    public abstract void setDocumentPresenter(DocumentPresenter presenter);
    public abstract void setDocument(DocumentResponse document);

}
