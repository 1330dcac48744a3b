/*
 * Binds one document card: a title from the bound DocumentResponse and three buttons whose clicks
 * go through ClickListenerAdapter to handleClick by source id. Setters store a variable, set its
 * dirty bit and request a rebind; executeBindings later applies only the parts whose bits are set.
 * A view click passes the document's PDF path to the presenter's onViewClick. PDF and DOCX clicks
 * store the document and file type on the presenter's fragment and then start its storage
 * permission check. Clicks cast the presenter to OnlineDocumentFragment.DocumentPresenterImpl, so
 * any other implementation throws ClassCastException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.documents.online.OnlineDocumentFragment;
import app.generated.callback.ClickListenerAdapter;
import app.presenter.DocumentPresenter;

import com.google.android.material.card.MaterialCardView;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;

public class DocumentItemBinding extends DocumentItemBindingBase implements ClickListenerAdapter.OnItemClickListener {

    /**
     * Null means mapBindings finds views by their binding tags alone: slot 0 is the card, 1 the
     * title, 2 the PDF button, 3 the DOCX button and 4 the view button.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialCardView cardView;
    public final android.view.View.OnClickListener viewListener;
    public final android.view.View.OnClickListener pdfListener;
    public final android.view.View.OnClickListener docxListener;
    /**
     * Bits are 0x1 for the document, 0x2 for the presenter and 0x4 for a full rebind. The value
     * stays -1 only until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public DocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of tagged view slots in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3],
                (Button) bindings[2], (Button) bindings[4],
                (TextView) bindings[1]);
        // Clears the binding tags left by the layout once the views have been mapped.
        this.docxButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.pdfButton.setTag(null);
        this.viewButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        viewListener = new ClickListenerAdapter(this, 3);
        // Source ids are 1 for PDF, 2 for DOCX and 3 for view, matching the cases in handleClick.
        pdfListener = new ClickListenerAdapter(this, 1);
        docxListener = new ClickListenerAdapter(this, 2);
        // Schedules the first pass, which attaches the listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        DocumentResponse document = this.document;

        // 0x5 means the document changed or a full rebind is due. For example, after setDocument
        // the flags are 0x1, and 0x1 & 0x5 is nonzero, so the title is refreshed. After
        // setDocumentPresenter alone the flags are 0x2 and nothing is applied, because the
        // presenter is only read at click time.
        if ((dirtyFlags & 0x5L) != 0) {


            if (document != null) {
                // read title
                title = document.getTitle();
            }
        }
        // Listeners are attached only on a full rebind: they are fixed objects that read the
        // current variables when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.docxButton.setOnClickListener(docxListener);
            this.pdfButton.setOnClickListener(pdfListener);
            this.viewButton.setOnClickListener(viewListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null document leaves title null, which clears the text.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with a full rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setDocumentPresenter(DocumentPresenter documentPresenter) {

        this.documentPresenter = documentPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The id reported here is the one setVariable accepts for the presenter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDocument(DocumentResponse document) {
        this.document = document;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public final void handleClick(int sourceId, android.view.View view){
        switch (sourceId) {
        // Viewing needs both a presenter and a document, since the PDF path comes from the
        // document.
        case 3: {
            DocumentResponse document = this.document;
            DocumentPresenter documentPresenter = this.documentPresenter;
            boolean documentPresenterJavaLangObjectNull = false;
            boolean documentJavaLangObjectNull = false;
            java.lang.String documentGetFilePdf = null;



            documentJavaLangObjectNull = (document) != (null);
            documentPresenterJavaLangObjectNull = (documentPresenter) != (null);
            if ((documentPresenterJavaLangObjectNull) && (documentJavaLangObjectNull)) {


                documentGetFilePdf = document.getFilePdf();

                ((OnlineDocumentFragment.DocumentPresenterImpl) (documentPresenter)).onViewClick(documentGetFilePdf);
            }
            break;
        }
        // Only the presenter is checked here, so a null document is passed on to the fragment
        // unchanged.
        case 1: {
            DocumentResponse document = this.document;
            DocumentPresenter documentPresenter = this.documentPresenter;
            boolean documentPresenterJavaLangObjectNull = false;


            documentPresenterJavaLangObjectNull = (documentPresenter) != (null);
            if (documentPresenterJavaLangObjectNull) {
                OnlineDocumentFragment fragment = ((OnlineDocumentFragment.DocumentPresenterImpl) (documentPresenter)).fragment;
                OnlineDocumentFragment.setDocumentResponse(fragment, document);
                OnlineDocumentFragment.setDocumentType(fragment, ".pdf");
                // Called after the document and type are stored, so the fragment knows which file
                // and extension the permission check is for.
                OnlineDocumentFragment.checkStoragePermission(fragment);
            }
            break;
        }
        case 2: {
            DocumentResponse document = this.document;
            DocumentPresenter documentPresenter = this.documentPresenter;
            boolean documentPresenterJavaLangObjectNull = false;



            documentPresenterJavaLangObjectNull = (documentPresenter) != (null);
            if (documentPresenterJavaLangObjectNull) {
                OnlineDocumentFragment fragment = ((OnlineDocumentFragment.DocumentPresenterImpl) (documentPresenter)).fragment;
                OnlineDocumentFragment.setDocumentResponse(fragment, document);
                OnlineDocumentFragment.setDocumentType(fragment, ".docx");
                OnlineDocumentFragment.checkStoragePermission(fragment);
            }
            break;
        }
        }
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable was not taken.
        if (variableId == 14) {
            setDocumentPresenter((app.presenter.DocumentPresenter) variable);
            return true;
        }
        if (variableId == 5) {
            setDocument((com.briberio.nagarpalika.data.network.response.DocumentResponse) variable);
            return true;
        }
        return false;
    }
}
