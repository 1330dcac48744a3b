/*
 * Binds one downloaded-file card: the name text comes from the bound DownloadFile's getPdfName,
 * and two buttons route clicks to handleClick. Setters mark dirty bits and request a rebind;
 * executeBindings applies the name and, on a full rebind, the listeners. An open click stores the
 * file on the presenter's fragment and then opens the PDF viewer, shows a rationale dialog or asks
 * for write storage permission. A DOCX click goes to the presenter's onOpenDocxClick. Clicks cast
 * the presenter to OfflineDocumentFragment.DownloadFilePresenterImpl.
 */
package app.databinding;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.documents.offline.OfflineDocumentFragment;
import app.generated.callback.ClickListenerAdapter;
import app.presenter.DownloadFilePresenter;

import com.google.android.material.card.MaterialCardView;
import com.briberio.nagarpalika.data.local.entity.DownloadFile;

/**
 * Dirty bits: 0x1 presenter, 0x2 file, 0x4 full rebind. Click source ids: 1 open, 2 open DOCX.
 */
public class DownloadItemBinding extends DownloadItemBindingBase implements ClickListenerAdapter.OnItemClickListener {

    /**
     * Null, so no id lookup: all four views come from their slots: 0 card, 1 name, 2 open, 3
     * open DOCX.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialCardView cardView;
    public final android.view.View.OnClickListener openDocxListener;
    public final android.view.View.OnClickListener openListener;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public DownloadItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of tagged view slots in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3],
                (Button) bindings[2], (TextView) bindings[1]);
        this.openDocxButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.openButton.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        openDocxListener = new ClickListenerAdapter(this, 2);
        // Ids 1 and 2 match the cases in handleClick.
        openListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so changes made during binding wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pdfName = null;
        DownloadFile downloadFile = this.downloadFile;

        // 0x6 means the file changed (0x2) or a full rebind is due (0x4). After
        // setDownloadPresenter alone the flags are 0x1, and 0x1 & 0x6 is 0, so the name is left as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {


            if (downloadFile != null) {
                // read pdfName
                pdfName = downloadFile.getPdfName();
            }
        }
        // Listeners are set only on a full rebind, since they read the variables when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.openDocxButton.setOnClickListener(openDocxListener);
            this.openButton.setOnClickListener(openListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, pdfName);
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
            // Replaces any pending bits with a full rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setDownloadPresenter(DownloadFilePresenter downloadPresenter) {

        this.downloadPresenter = downloadPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setDownloadFile(DownloadFile downloadFile) {
        this.downloadFile = downloadFile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    public final void handleClick(int sourceId, android.view.View view){
        switch (sourceId) {
        // Ignored when no presenter is set; the file is passed on even if it is null.
        case 2: {
            DownloadFile downloadFile = this.downloadFile;
            DownloadFilePresenter downloadPresenter = this.downloadPresenter;
            boolean downloadPresenterJavaLangObjectNull = false;


            downloadPresenterJavaLangObjectNull = (downloadPresenter) != (null);
            if (downloadPresenterJavaLangObjectNull) {
                ((OfflineDocumentFragment.DownloadFilePresenterImpl) downloadPresenter).onOpenDocxClick(downloadFile);
            }
            break;
        }
        case 1: {
            DownloadFile downloadFile = this.downloadFile;
            DownloadFilePresenter downloadPresenter = this.downloadPresenter;
            boolean downloadPresenterJavaLangObjectNull = false;


            downloadPresenterJavaLangObjectNull = (downloadPresenter) != (null);
            if (downloadPresenterJavaLangObjectNull) {
                OfflineDocumentFragment fragment = ((OfflineDocumentFragment.DownloadFilePresenterImpl) downloadPresenter).fragment;
                // Stored before the permission branch, so openPdfViewer, or whatever handles the
                // permission result later, can find the chosen file.
                fragment.selectedDocument = downloadFile;
                // Writing to external storage needs the permission first
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // With the permission already granted, the viewer opens at once.
                    fragment.openPdfViewer();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The system returns true here once the user has denied the permission but not
                    // asked never to be asked again. Yes hands off to
                    // fragment.requestStoragePermission, and no goes to onEmptyDialogClick.
                    new AlertDialog.Builder(fragment.getActivity()).setTitle("Storage permission explanation")
                            .setMessage("Nagarpalika needs permission to your external storage to store the downloaded PDF files.")
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> fragment.requestStoragePermission(dialog, which))
                            .setNegativeButton(android.R.string.no, OfflineDocumentFragment::onEmptyDialogClick).show();
                } else {
                    // With no rationale to show, the permission is requested directly; the result
                    // goes to the fragment's permission callback with request code 89.
                    fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 89);
                }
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
        if (variableId == 4) {
            setDownloadPresenter((app.presenter.DownloadFilePresenter) variable);
            return true;
        }
        if (variableId == 25) {
            setDownloadFile((com.briberio.nagarpalika.data.local.entity.DownloadFile) variable);
            return true;
        }
        return false;
    }
}
