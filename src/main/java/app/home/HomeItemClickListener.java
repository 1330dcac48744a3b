/*
 * Forwards a row tap to the adapter's OnHomeItemClickListener, along with the HomeItem captured
 * when the row was bound.
 */
package app.home;

import android.view.View;

import com.briberio.nagarpalika.data.local.entity.HomeItem;

public class HomeItemClickListener implements View.OnClickListener
{
    public final HomeItem item;
    public final HomeAdapter.OnHomeItemClickListener listener;

    public HomeItemClickListener(HomeAdapter.HomeViewHolder viewHolder, HomeAdapter.OnHomeItemClickListener listener, HomeItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The tapped view itself is not passed on.
        listener.onItemClick(item);
    }
}
