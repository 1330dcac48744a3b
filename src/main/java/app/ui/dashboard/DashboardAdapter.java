/*
 * Feeds MainFormModel rows to a RecyclerView from the view model's form LiveData. The constructor
 * subscribes with the given owner, and on each emission it swaps the whole list and tells the view
 * to redraw everything. Rows inflate a data-bound layout, and each bind sets the model on the
 * binding and forwards clicks to the listener.
 */
package app.ui.dashboard;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import app.databinding.MainFormRowBindingBase;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.MainFormViewHolder> {
    public List<MainFormModel> items = new ArrayList<>();
    public OnItemClickListener listener;
    public LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(MainFormModel model);
    }

    public class MainFormViewHolder extends RecyclerView.ViewHolder {
        public MainFormRowBindingBase binding;

        public MainFormViewHolder(MainFormRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public DashboardAdapter(@NonNull DashboardViewModel viewModel
            , LifecycleOwner owner, OnItemClickListener listener) {

        this.listener = listener;

        // The observer is tied to owner, so updates stop when its lifecycle ends. The list fills
        // only after the first emission, and until then getItemCount is 0.
        viewModel.loadMainForms()
                .observe(owner, mainFormModels -> {
                    items.clear();
                    items.addAll(mainFormModels);
                    // notify the observers that the whole data set changed
                    notifyDataSetChanged();
                    // Serialises every item to JSON on each update, so the cost grows with the
                    // list.
                    Log.d("DashboardAdapter", "DashboardAdapter: " + new Gson().toJson(items));
                });

        // stable ids
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public MainFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        MainFormRowBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.row_recyclerview_mainform, parent, false);
        return new MainFormViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MainFormViewHolder holder, int position) {
        MainFormModel item = items.get(position);
        // The lambda captures the item at bind time, so a recycled holder gets a listener with its
        // new item on each bind.
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(item));
        holder.binding.setMainForm(item);
        // Applies the model to the views now rather than on the next frame, so the row has its
        // real content when measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids, enabled in the constructor, come from the main id's hashCode; two main ids
        // with the same hashCode get the same item id.
        return items.get(position).getMainId().hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
