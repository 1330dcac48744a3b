/*
 * Lays out a list of home items, each row an image loaded with Picasso and a caption, and reports
 * taps through OnHomeItemClickListener. The list is kept as passed in, so a change to it shows
 * only after the caller notifies the adapter.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.HomeItem;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    public Context context;
    public final OnHomeItemClickListener listener;
    public List<HomeItem> items;

    public HomeAdapter(Context context, List<HomeItem> items, OnHomeItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_recyclerview_home_item, parent, false);

        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {

        final HomeItem item = items.get(position);

        // A new click listener is made on every bind, so a recycled row reports the item it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(new HomeItemClickListener(holder, listener, item));
        // Loaded through the stored context, with no completion callback.
        Picasso.with(context).load(item.getResource()).into(holder.image, null);
        holder.text.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnHomeItemClickListener {
        void onItemClick(HomeItem item);
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;

        public HomeViewHolder(View view) {
            super(view);

            // Looked up once per holder so that binding does not search the view tree again.
            image = view.findViewById(R.id.home_image);
            text = view.findViewById(R.id.home_text);
        }
    }
}
