package app.ui.dashboard;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.l.f_2;
import b.p.l;

import c.g.c.j;

import app.databinding2.MainFormBinding2;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows mirror the form list from the view model; the item count is always the current list size.
 */
public class DashboardAdapter extends RecyclerView.f_2<DashboardAdapter.MainFormViewHolder> {
    public List<MainFormModel> items = new ArrayList<>();
    public OnItemClickListener listener;
    public LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(MainFormModel model);
    }

    public class MainFormViewHolder extends RecyclerView.c0 {
        public MainFormBinding2 binding;

        public MainFormViewHolder(MainFormBinding2 binding) {
            super(binding.f);
            this.binding = binding;
        }
    }

    public DashboardAdapter(@NonNull DashboardViewModel viewModel
            , l owner, OnItemClickListener listener) {

        this.listener = listener;

        // Observed for the owner's lifetime. Each emission replaces the whole list, so a full
        // change notification is used.
        viewModel.loadMainForms()
                .a(owner, mainFormModels -> {
                    items.clear();
                    items.addAll(mainFormModels);
                    // notify the observers that the whole data set changed
                    a.b();
                    Log.d("DashboardAdapter", "DashboardAdapter: " + new j().a(items));
                });

        // stable ids
        a(true);
    }

    @NonNull
    @Override
    public MainFormViewHolder b(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        MainFormBinding2 binding = (MainFormBinding2) f_2.a(inflater, R.layout.row_recyclerview_mainform, parent, false);
        return new MainFormViewHolder(binding);
    }

    @Override
    public void b(@NonNull MainFormViewHolder holder, int position) {
        // The item is captured at bind time, so a click reports the model shown, not whatever
        // later sits at this position.
        MainFormModel item = items.get(position);
        // The listener is called unconditionally; it must be non-null.
        holder.binding.f.setOnClickListener(v -> listener.onItemClick(item));
        holder.binding.setMainForm(item);
        holder.binding.b();
    }

    @Override
    public int a() {
        return items.size();
    }
}
