package app.documents.offline;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.document.DocumentViewModel;
import app.presenter.DownloadFilePresenter;
import app.core.main.decoration.RecyclerSpacingDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.DownloadFile;
import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;

import java.io.File;
import java.util.List;

/**
 * A fragment reponsible to show offline documents.
 * <p>
 *     When user have no downloaded documents then a lottie animation is shown.
 *     When user tap a document it is opened in an application that can view it.
 * </p>
 */
public class OfflineDocumentFragment extends Fragment {
  /**
   * Sent to PDFViewActivity as the document_response extra in openPdfViewer.
   */
  public DownloadFile selectedDocument;
  public RecyclerView offlineList;
  public OfflineDocumentAdapter adapter;
  public DocumentViewModel documentsViewModel;
  public RecyclerSpacingDecoration decoration;
  public LottieAnimationView emptyAnimation;
  /**
   * Must equal the code sent in requestStoragePermission, or onRequestPermissionsResult ignores
   * the reply.
   */
  private static final int STORAGE_PERMISSION_CODE = 89;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_offiline_document, container, false);
    offlineList = view.findViewById(R.id.recyclerView_offline_fragment);
    emptyAnimation = view.findViewById(R.id.empty_lottie_offline_fragment);
    decoration = new RecyclerSpacingDecoration(getActivity(), R.dimen.dp_02);
    offlineList.addItemDecoration(decoration);
    offlineList.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The ViewModel is scoped to this fragment. It survives configuration changes but is a
    // separate instance from the one in OnlineDocumentFragment.
    documentsViewModel = ViewModelProviders.of(this).get(DocumentViewModel.class);
    // This runs before the adapter is built, because the adapter observes getDownloadFiles
    // straight away in its constructor.
    documentsViewModel.init(getActivity());
    // The fragment's view is the lifecycle owner here, so the adapter's observer goes with the
    // view it fills.
    adapter = new OfflineDocumentAdapter(documentsViewModel, getViewLifecycleOwner(), new DownloadFilePresenterImpl() {
      @Override
      public void openDocx(DownloadFile downloadFile) {
        // The file is where DocumentDownloadService saves it: the Nagarpalika folder on external
        // storage plus the id. For example, id 42 gives "<external storage>/Nagarpalika/42.docx".
        File file = new File(Environment.getExternalStorageDirectory() + "/Nagarpalika/" + downloadFile.getId() + ".docx");
        // The viewer reads it through this app's FileProvider, under the read grant on the intent.
        Uri docxUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
        Log.d("OfflineDocumentFragment", "openDocClick: Document URI->" + docxUri);
        if (file.exists()) {
          Intent openIntent = new Intent(Intent.ACTION_VIEW, docxUri);
          openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI.
          // Checking first avoids an ActivityNotFoundException from startActivity.
          if (openIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(openIntent);
          } else {
            Toast.makeText(getActivity(), "No application available to open this file", Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(getActivity(), "File not available", Toast.LENGTH_SHORT).show();
        }

      }
    });
    offlineList.setAdapter(adapter);

    // A null or empty list shows the empty animation in place of the list. Any non-empty list
    // shows the list again.
    documentsViewModel.getDownloadFiles().observe(getViewLifecycleOwner(), (List<DownloadFile> downloadFiles) -> {
      if (downloadFiles != null && downloadFiles.size() > 0) {
        offlineList.setVisibility(View.VISIBLE);
        emptyAnimation.setVisibility(View.GONE);
      } else {
        emptyAnimation.setVisibility(View.VISIBLE);
        offlineList.setVisibility(View.GONE);
      }
    });
    return view;
  }

  /**
   * Open {@link PDFViewActivity} after passing some necessary information
   */
  public final void openPdfViewer() {
    Intent intent = new Intent(getActivity(), PDFViewActivity.class);
    intent.putExtra("intent_location", "offline");
    intent.putExtra("document_response", selectedDocument);
    intent.putExtra("document_type", ".pdf");
    startActivity(intent);
  }

  /**
   * The presenter every row binding is given: open goes through fragment, and the other button
   * opens the document as this fragment's presenter does.
   */
  public abstract class DownloadFilePresenterImpl implements DownloadFilePresenter {
    public final OfflineDocumentFragment fragment = OfflineDocumentFragment.this;

    public void onOpenDocxClick(DownloadFile downloadFile) {
      openDocx(downloadFile);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Log.d("OfflineDocumentFragment", "onRequestPermissionsResult: " + requestCode);
    // Only replies to the storage request are handled. A denied or cancelled request (empty
    // grantResults) opens nothing.
    if (requestCode == STORAGE_PERMISSION_CODE) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Log.d("OfflineDocumentFragment", "onRequestPermissionsResult: Permission is now granted. Call the intent");
        openPdfViewer();
      }
    }
  }

  /**
   * Asks for the storage permission from a dialog button.
   */
  public void requestStoragePermission(DialogInterface dialog, int which) {
    // The signature matches DialogInterface.OnClickListener so this can be used as a dialog button
    // handler. Both arguments are ignored.
    requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
  }

  /**
   * The signature matches DialogInterface.OnClickListener, so this can serve as a button handler
   * that does nothing beyond the dialog's own dismissal.
   */
  public static void onEmptyDialogClick(DialogInterface dialogInterface, int which) {
  }

}
