/*
 * Feeds the offline documents list. The constructor subscribes to the view model's downloaded
 * files and copies each emitted list into downloads. The binding callbacks inflate one data-bound
 * row per file and hand it that file and the shared presenter. Row ids come from each file's id,
 * so the list can keep rows matched to files across refreshes.
 */
package app.documents.offline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadItemBindingBase;
import app.document.DocumentViewModel;
import app.presenter.DownloadFilePresenter;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.DownloadFile;

import java.util.ArrayList;
import java.util.List;

public class OfflineDocumentAdapter extends RecyclerView.Adapter {

    /**
     * Replaced as a whole on each emission and never edited in place; getItemCount, getItemId and
     * onBindViewHolder all read it.
     */
    public List<DownloadFile> downloads = new ArrayList<>();
    public final DownloadFilePresenter listener;
    public LayoutInflater inflater;

    public OfflineDocumentAdapter(DocumentViewModel viewModel, LifecycleOwner owner, DownloadFilePresenter listener) {
        this.listener = listener;
        viewModel.getDownloadFiles().observe(owner, downloadFiles -> {
            downloads.clear();
            downloads.addAll(downloadFiles);
            notifyDataSetChanged();
        });
        // Set in the constructor, before a RecyclerView can attach this adapter, because stable
        // ids can't be switched on once observers are registered.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public OfflineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        DownloadItemBindingBase itemBinding = DataBindingUtil
            .inflate(inflater, R.layout.row_recyclerview_offline_fragment, parent, false);
        return new OfflineViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadItemBindingBase binding = ((OfflineViewHolder) holder).binding;
        binding.setDownloadFile(downloads.get(position));
        binding.setDownloadPresenter(listener);
    }

    @Override
    public long getItemId(int position) {
        return downloads.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public class OfflineViewHolder extends RecyclerView.ViewHolder {
        public DownloadItemBindingBase binding;

        public OfflineViewHolder(final DownloadItemBindingBase viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
