/*
 * Shows charters in a RecyclerView, with each row a data-bound layout that gets its charter and a
 * click handler. The constructor observes the view model's charter LiveData and copies each new
 * list into its own charters list before redrawing every row. The view model's init must therefore
 * run first, or getCharters returns null. Row ids come from each charter's getId, with stable ids
 * turned on.
 */
package app.charter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.CharterBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.CharterResponse;

import java.util.ArrayList;
import java.util.List;

public class CharterAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<CharterResponse> charters;
    public Context context;

    public CharterAdapter(CharterViewModel viewModel, LifecycleOwner lifecycleOwner, Context context){
        charters = new ArrayList<>();
        // The observer runs only while lifecycleOwner is active. Clearing before addAll makes each
        // emission replace the shown list rather than append to it.
        viewModel.getCharters().observe(lifecycleOwner, charters -> {
            this.charters.clear();
            this.charters.addAll(charters);
            notifyDataSetChanged();
        });
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId, so
        // getId must differ between charters.
        setHasStableIds(true);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CharterBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_recyclerview_charter,
                parent, false);
        return new CharterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CharterViewHolder charterHolder = (CharterViewHolder) holder;
        CharterResponse charter = charters.get(position);
        // The context given to the constructor must implement CharterClickListener, or this cast
        // throws ClassCastException on the first bind.
        CharterClickListener listener = (CharterClickListener) context;
        charterHolder.binding.setHandler(listener);
        charterHolder.binding.setCharter(charter);
        // Applies the new charter now instead of on the next frame, so a recycled row does not
        // briefly show its previous charter.
        charterHolder.binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        return charters.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return charters.size();
    }

    public class CharterViewHolder extends RecyclerView.ViewHolder{

        public CharterBinding binding;

        public CharterViewHolder(final CharterBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
