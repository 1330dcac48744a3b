/*
 * Shows the list of online documents and starts their downloads. onAttach fetches the
 * fragment-scoped view model, initialises it and builds the spacing decoration. onCreateView then
 * sets up the list, the loading and network-lost animations, and the adapter, whose presenter
 * opens a document link in PDFViewActivity. A download needs documentResponse and documentType set
 * through the static setters first. checkStoragePermission then starts DocumentDownloadService at
 * once if storage write is granted, or asks for it, and onRequestPermissionsResult starts the
 * service when the answer is a grant.
 */
package app.documents.online;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.document.DocumentAdapter;
import app.document.DocumentViewModel;
import app.presenter.DocumentPresenter;
import app.core.main.decoration.RecyclerSpacingDecoration;
import app.databinding.util.network.NetworkStateLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;
import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;
import com.briberio.nagarpalika.service.DocumentDownloadService;

/**
 * This fragment is responsible to manage online document files view.
 * <p>
 *   This class responsible for managing connectivity, loading indicators and download services.
 * </p>
 */
public class OnlineDocumentFragment extends Fragment {

  /**
   * Set in onAttach, which runs before onCreateView, so the layout manager built there gets a
   * non-null context.
   */
  public Context context;
  public RecyclerView onlineList;
  public DocumentAdapter adapter;
  /**
   * The document and type that startDownloadService sends; both stay as last set by the static
   * setters and are null until then.
   */
  public DocumentResponse documentResponse;
  public String documentType;
  public DocumentViewModel viewModel;
  public RecyclerSpacingDecoration decoration;
  public LottieAnimationView loadingAnimation, networkLostAnimation;

  /**
   * Tags the storage request so onRequestPermissionsResult can tell its answer apart.
   */
  private static final int STORAGE_PERMISSION_CODE = 89;

  /**
   * Start {@link DocumentDownloadService}
   */
  public final void startDownloadService() {
    Intent intent = new Intent(getActivity(), DocumentDownloadService.class);
    intent.putExtra("document_response", documentResponse);
    intent.putExtra("document_type", documentType);
    getActivity().startService(intent);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_online_document, container, false);
    onlineList = view.findViewById(R.id.recyclerView_online_fragment);
    loadingAnimation = view.findViewById(R.id.anim_online_doc_load);
    networkLostAnimation = view.findViewById(R.id.anim_doc_network_lost);
    onlineList.setLayoutManager(new LinearLayoutManager(context));
    // The decoration is built in onAttach, so it already exists here.
    onlineList.addItemDecoration(decoration);
    final NetworkStateLiveData networkLiveData = new NetworkStateLiveData(getActivity());
    // Losing the connection also hides the loading animation so the two don't show at once;
    // regaining it hides only the network-lost animation and leaves the loading one as it was.
    networkLiveData.observe(getViewLifecycleOwner(), connectivity -> {
      if (connectivity.isConnected) {
        networkLostAnimation.setVisibility(View.GONE);
      } else {
        networkLostAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
      }
    });
    // Any emission, even an empty list, counts as loaded and hides the loading animation.
    viewModel.getDocuments().observe(getViewLifecycleOwner(), documents -> loadingAnimation.setVisibility(View.GONE));
    // The fragment's view is the lifecycle owner here, so the observers go with the view they
    // fill.
    adapter = new DocumentAdapter(viewModel, getViewLifecycleOwner(), new DocumentPresenterImpl() {
      @Override
      public void onDocumentClick(String pdfLink) {
        Intent intent = new Intent(getActivity(), PDFViewActivity.class);
        intent.putExtra("intent_location", "online");
        intent.putExtra("pdf_link", pdfLink);
        startActivity(intent);
      }
    });
    onlineList.setAdapter(adapter);
    return view;
  }

  /**
   * The presenter every row binding is given: View goes to onDocumentClick, and the downloads go
   * through fragment.
   */
  public abstract class DocumentPresenterImpl implements DocumentPresenter {
    public final OnlineDocumentFragment fragment = OnlineDocumentFragment.this;

    /**
     * Row bindings call this, and it forwards to onDocumentClick, which each instance must supply;
     * here that is the one built in onCreateView.
     */
    public void onViewClick(String pdfLink) {
      onDocumentClick(pdfLink);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == STORAGE_PERMISSION_CODE) {
      // An empty result array means the request was cancelled, so nothing starts; only a grant of
      // the first permission starts the download.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Log.d("OnlineDocumentFragment", "onRequestPermissionsResult: " + "Permission is now granted. Call the intent");
        startDownloadService();
      }
    }
  }


  /**
   * Check storage permission to save downloaded files.
   */
  public static void checkStoragePermission(OnlineDocumentFragment onlineDocumentFragment) {
    // Already granted, so the download starts with no prompt.
    if (ContextCompat.checkSelfPermission(onlineDocumentFragment.getActivity(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED) {
      onlineDocumentFragment.startDownloadService();
    } else {
      // True once the user has refused before. The dialog explains the need before asking again,
      // and its negative button only closes it, so no download starts.
      if (ActivityCompat.shouldShowRequestPermissionRationale(onlineDocumentFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        new AlertDialog.Builder(onlineDocumentFragment.getActivity())
            .setTitle("Storage permission explanation")
            .setMessage("Nagarpalika needs permission to your external storage to store the downloaded PDF files.")
            .setPositiveButton(android.R.string.yes, (dialog, which) ->
                onlineDocumentFragment.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE)
            )
            .setNegativeButton(android.R.string.no, (dialog, which) -> {
            })
            .show();
      } else {
        onlineDocumentFragment.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // Scoped to this fragment; init runs again on every attach.
    viewModel = ViewModelProviders.of(this).get(DocumentViewModel.class);
    decoration = new RecyclerSpacingDecoration(getActivity(), R.dimen.dp_02);
    viewModel.init(getActivity());
  }

  /**
   * Returns the value it stored, so a caller can set and use it in one expression.
   */
  public static DocumentResponse setDocumentResponse(
      OnlineDocumentFragment onlineDocumentFragment, DocumentResponse documentResponse) {
    onlineDocumentFragment.documentResponse = documentResponse;
    return documentResponse;
  }

  public static String setDocumentType(OnlineDocumentFragment onlineDocumentFragment, String documentType) {
    onlineDocumentFragment.documentType = documentType;
    return documentType;
  }
}
