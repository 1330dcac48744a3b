/*
 * Shows notices from NoticeViewModel as a timeline of data-bound rows. The constructor observes
 * the view model's notices for the lifecycle owner and, on each emission, replaces the adapter's
 * own list and redraws all rows. Each row's view type comes from its place in the list. That type
 * is handed to the holder, so its timeline line is set up once, when the holder is made.
 */
package app.notice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.NoticeRowBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.NoticeResponse;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    public LayoutInflater inflater;
    public List<NoticeResponse> notices;

    public NoticeAdapter(NoticeViewModel viewModel, LifecycleOwner lifecycleOwner) {

        notices = new ArrayList<>();

        viewModel.getNotices()
                .observe(lifecycleOwner, noticeResponses -> {
                    notices.clear();
                    notices.addAll(noticeResponses);
                    notifyDataSetChanged();
                });

        setHasStableIds(true);
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        NoticeRowBinding binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.row_recyclerview_notice,
                        parent,
                        false);

        return new NoticeViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        holder.binding.setNotice(notices.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both position and getItemCount(), so with 3 notices the rows can get
        // different types, and the same row can change type when the list grows.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public long getItemId(int position) {
        // Stable ids here rely on each notice's id being distinct within the list.
        return notices.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder
    {
        public NoticeRowBinding binding;

        public NoticeViewHolder(NoticeRowBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.timelineView.initLine(viewType);
        }
    }
}
