/*
 * Lists the server's documents in a RecyclerView and binds each row to its DocumentResponse and to
 * a DocumentPresenter. The constructor observes the view model's documents LiveData and swaps the
 * whole adapter list on each emission, so the view model must be initialised first. Row ids come
 * from each document's getId, with stable ids turned on.
 */
package app.document;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.DocumentItemBindingBase;

import app.presenter.DocumentPresenter;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;

import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter {

    public final DocumentPresenter listener;
    public LayoutInflater inflater;
    public List<DocumentResponse> documents;

    public DocumentAdapter(DocumentViewModel viewModel, LifecycleOwner lifecycleOwner, DocumentPresenter listener){
        this.documents = new ArrayList<>();
        // Each emission clears and then refills the list. A shorter list shrinks the display, and
        // an empty list leaves no rows.
        viewModel.getDocuments().observe(lifecycleOwner, documents -> {
            this.documents.clear();
            this.documents.addAll(documents);
            notifyDataSetChanged();
        });
        // RecyclerView rejects this change once the adapter has observers, so it has to happen
        // here, before the adapter is attached.
        setHasStableIds(true);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater == null) {
            // Built once from the first parent's context and reused for every later row.
            inflater = LayoutInflater.from(parent.getContext());
        }
        DocumentItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.row_recyclerview_online_fragment,
                parent, false);
        return new DocumentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder h = (DocumentViewHolder) holder;
        DocumentResponse document = documents.get(position);

        h.binding.setDocument(document);
        // The same presenter instance is bound to every row.
        h.binding.setDocumentPresenter(listener);
    }

    @Override
    public long getItemId(int position) {
        return documents.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder{

        public DocumentItemBindingBase binding;

        public DocumentViewHolder(final DocumentItemBindingBase binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
